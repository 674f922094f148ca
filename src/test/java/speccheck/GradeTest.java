package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The grading rules of SpecCheck.grade: points, order of the failures and their messages.
 */
public class GradeTest {

	/**
	 * A spec checker with passing, failing and unmarked tests.
	 */
	public static class Sample {
		@Test
		@SpecCheckTest(msg = "passes", nPoints = 5, order = 1)
		public void passes() {
		}

		@Test
		@SpecCheckTest(msg = "late check", nPoints = 2, order = 20)
		public void late() {
			assertEquals(1, 2);
		}

		@Test
		@SpecCheckTest(msg = "early check", nPoints = 3, order = 5)
		public void early() {
			fail("early failure");
		}

		@Test
		public void unmarked() {
			fail("unmarked failure");
		}
	}

	/**
	 * Failures are listed by order with their messages and cost; unmarked ones cost nothing.
	 */
	@Test
	public void reportListsFailuresInOrderAndScores() {
		String report = SpecCheck.grade(Sample.class);
		int early = report.indexOf("early check (-3 points)\n    early failure");
		int late = report.indexOf("late check (-2 points)\n    expected:<1> but was:<2>");
		int unmarked = report.indexOf("unmarked (-0 points)\n    unmarked failure");
		assertTrue(report, 0 <= early && early < late && late < unmarked);
		assertTrue(report, !report.contains("passes"));
		assertTrue(report, report.endsWith("Score: 5 of 10 points"));
	}
}
