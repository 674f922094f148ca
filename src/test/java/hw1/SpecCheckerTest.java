package hw1;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The console job: grading the project's Printer through SpecChecker.main.
 */
public class SpecCheckerTest {

	/**
	 * With an argument, main prints a report with no failure and every point earned.
	 */
	@Test
	public void consoleGradePrintsFullScore() {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			SpecChecker.main(new String[] {"console"});
		} finally {
			System.setOut(console);
		}
		String report = out.toString().trim();
		assertTrue(report, report.startsWith("All tests passed."));
		assertTrue(report, report.endsWith("Score: 33 of 33 points"));
	}
}
