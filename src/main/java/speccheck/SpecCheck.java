package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.runner.JUnitCore;
import org.junit.runner.notification.Failure;

/**
 * Grades a spec checker's JUnit tests by their {@link SpecCheckTest} marks, and packs the files
 * of a submission into a zip.
 */
public class SpecCheck {

	/**
	 * Runs the tests of the given class and returns the report: each failed test in ascending
	 * order, with its message, the points it cost and the failure's own message, then a last line
	 * "Score: E of P points".
	 */
	public static String grade(Class<?> specChecker) {
		int possible = 0;
		for (Method m : specChecker.getMethods()) {
			SpecCheckTest mark = m.getAnnotation(SpecCheckTest.class);
			if (mark != null) {
				possible += mark.nPoints();
			}
		}
		List<Failure> failures = new ArrayList<Failure>(JUnitCore.runClasses(specChecker).getFailures());
		failures.sort(Comparator.comparingInt(f -> {
			SpecCheckTest mark = findMark(specChecker, f);
			return mark == null ? Integer.MAX_VALUE : mark.order();
		}));
		String report = failures.isEmpty() ? "All tests passed.\n" : failures.size() + " test(s) failed:\n";
		int lost = 0;
		for (Failure f : failures) {
			SpecCheckTest mark = findMark(specChecker, f);
			int points = mark == null ? 0 : mark.nPoints();
			lost += points;
			report += "\n" + (mark == null ? f.getDescription().getMethodName() : mark.msg())
					+ " (-" + points + " points)\n    " + f.getMessage() + "\n";
		}
		return report + "\nScore: " + (possible - lost) + " of " + possible + " points";
	}

	/**
	 * Grades the given class and shows the report in a dialog that offers to write
	 * {@code zipName}.zip, holding each of the files (paths relative to the working directory) as
	 * {@code packageName}/its name.
	 */
	public static void testAndZip(Class<?> specChecker, String zipName, String packageName, String... files) {
		JTextArea text = new JTextArea(grade(specChecker), 20, 80);
		text.setEditable(false);
		String[] choices = {"Create submission zip", "Close"};
		int choice = JOptionPane.showOptionDialog(null, new JScrollPane(text), "Spec check of " + packageName,
				JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, choices, choices[1]);
		if (choice != 0) {
			return;
		}
		for (String file : files) {
			if (!new File(file).isFile()) {
				JOptionPane.showMessageDialog(null, "File not found: " + file + "\nNo zip was written.");
				return;
			}
		}
		File zip = new File(zipName + ".zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String file : files) {
				out.putNextEntry(new ZipEntry(packageName + "/" + new File(file).getName()));
				Files.copy(new File(file).toPath(), out);
			}
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "Could not write " + zip.getAbsolutePath() + ": " + e.getMessage());
			return;
		}
		JOptionPane.showMessageDialog(null, "Submission written to " + zip.getAbsolutePath());
	}

	/**
	 * Returns the mark of the test method that the failure names, or null where it has none.
	 */
	private static SpecCheckTest findMark(Class<?> specChecker, Failure failure) {
		for (Method m : specChecker.getMethods()) {
			if (m.getName().equals(failure.getDescription().getMethodName())) {
				return m.getAnnotation(SpecCheckTest.class);
			}
		}
		return null;
	}
}
