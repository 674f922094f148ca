/*
 * Grades a hw1.Printer class in two ways. Behavioural JUnit tests build a Printer, drive it
 * through addPaper, removePaper, removeTray, replaceTray, startPrintJob and printPage, then assert
 * on getSheetsAvailable, getNextPage or getTotalPages. Reflective tests check that the class, its
 * fields, its constructor and its methods have the required signatures and modifiers. main either
 * prints SpecCheck.grade's result for this class or passes the class to SpecCheck.testAndZip on
 * the Swing event thread. Each test creates its own Printer, so no state is shared between tests.
 * getModifierDiff and getTypesList only build the text of failure messages.
 */
package hw1;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

public class SpecChecker {
	
	/**
	 * Any command-line argument, whatever its value, selects console mode; only an empty argument
	 * array takes the branch that goes through Swing.
	 */
	public static void main(String[] args) {
		// The mode depends on the argument count alone, so running with a single empty-string
		// argument still counts as console mode.
		boolean testOnly = (args.length > 0);
		if (testOnly) {
			// Return string to console.
			String result = SpecCheck.grade(SpecChecker.class);
			// Console mode writes the whole returned String in one println, so the output holds
			// exactly what SpecCheck.grade produced for this class.
			System.out.println(result);
		}
		else {
			// Show dialog box for grading and submission.
			SwingUtilities.invokeLater(new Runnable() { 
				// Wrapped in invokeLater so the call runs on the Swing event dispatch thread; the
				// arguments are this class, two hw1-specific labels and the path of the Printer
				// source file.
				public void run() { SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_hw1", "hw1", "src/main/java/hw1/Printer.java"); } 
			});
		}
	}
	
	public void initializationError() { System.out.println("foo");  }
	
	@Test
	@SpecCheckTest(msg = "For a new printer with a tray capacity of 100, getSheetsAvailable should return 0 ", nPoints = 1)
	public void testPrint1() {
		// Baseline case: a freshly built printer reports zero sheets, so the int given to the
		// constructor sets only a capacity and does not fill the tray.
		Printer p = new Printer(100);
		assertEquals(0, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A Printer with Capacity 10, after adding 2 papers, available sheets should be 10", nPoints = 1)
	public void testPrint2() {
		Printer p = new Printer(10);
		p.addPaper(2);
		// The assertion expects 2: adding 2 sheets to an empty tray of capacity 10 stays below the
		// limit, so the count rises by exactly the amount added.
		assertEquals(2, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 100 and available sheets 10, after calling remove tray method, available sheets should be 0", nPoints = 1)
	public void testPrint3() {
		Printer p = new Printer(100);
		p.addPaper(10);
		p.removeTray();
		// Expects 0 after removeTray even though 10 sheets were added, so getSheetsAvailable must
		// report nothing while the tray is out.
		assertEquals(0, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 100, after adding 10 sheets, another 10 sheets, and another 70 sheets, sheets available should be 90", nPoints = 1)
	public void testPrint4() {
		Printer p = new Printer(100);
		p.addPaper(10);
		p.addPaper(10);
		p.addPaper(70);
		// Additions accumulate: 10 + 10 + 70 = 90, which stays under the capacity of 100, so no
		// cap applies here.
		assertEquals(90, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10, after calling remove tray twice, available sheets should be 0", nPoints = 1)
	public void testPrint5() {
		Printer p = new Printer(10);
		p.removeTray();
		p.removeTray();
		// Calling removeTray twice on a printer that never got paper must leave the count at 0 and
		// must not throw.
		assertEquals(0, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10, with 10 sheets added, after calling remove tray twice, available sheets should be 0", nPoints = 1)
	public void testPrint6() {
		Printer p = new Printer(10);
		p.addPaper(10);
		p.removeTray();
		p.removeTray();
		// With 10 sheets loaded, a second removeTray call must not bring the sheets back; the
		// count stays 0.
		assertEquals(0, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10, and 8 available sheets, calling startPrintJob with document of 4 pages should set next page to 0", nPoints = 1)
	public void testPrint7() {
		Printer p = new Printer(10);
		p.addPaper(8);
		p.startPrintJob(4);
		// startPrintJob must set the next page to 0 even when paper is present, so a new job
		// always begins at page index 0.
		assertEquals(0, p.getNextPage());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10, and 8 available sheets, calling removePaper(1) should set available sheets to 7", nPoints = 1)
	public void testPrint8() {
		Printer p = new Printer(10);
		p.addPaper(8);
		p.removePaper(1);
		// removePaper subtracts the amount given: 8 - 1 = 7.
		assertEquals(7, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10, and 8 available sheets, calling removePaper(1) 4 times should set available sheets to 4", nPoints = 1)
	public void testPrint9() {
		Printer p = new Printer(10);
		p.addPaper(8);
		p.removePaper(1);
		p.removePaper(1);
		p.removePaper(1);
		p.removePaper(1);
		// Four separate removals of one sheet each: 8 - 4 = 4, so repeated calls must accumulate
		// the same way a single larger removal would.
		assertEquals(4, p.getSheetsAvailable());
	}
	
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10 and 7 available sheets, calling removePaper with 8 should set sheets available to 0", nPoints = 1)
	public void testPrint10() {
		Printer p = new Printer(10);
		p.addPaper(7);
		p.removePaper(8);
		// Removing more than is present floors at zero: 7 - 8 would be -1, and the test expects 0.
		assertEquals(0, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10 and 5 available sheets, calling removePaper with 9 should set sheets available to 0", nPoints = 1)
	public void testPrint11() {
		Printer p = new Printer(10);
		p.addPaper(5);
		p.removePaper(9);
		// A second floor case with a larger gap: 5 - 9 would be -4, and the result is again
		// expected to be 0.
		assertEquals(0, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10, after adding 8 papers, removing 1 paper and adding 4 papers should set available sheets to 10", nPoints = 1)
	public void testPrint12() {
		Printer p = new Printer(10);
		p.addPaper(8);
		p.removePaper(1);
		p.addPaper(4);
		// addPaper caps at capacity: 8 - 1 = 7, then 7 + 4 = 11, and the test expects 10, the
		// capacity.
		assertEquals(10, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10, after adding 8 papers, removing 1 paper and adding 4 papers, total pages should be 0", nPoints = 1)
	public void testPrint13() {
		Printer p = new Printer(10);
		p.addPaper(8);
		p.removePaper(1);
		p.addPaper(4);
		// Loading and removing paper alone prints nothing, so the total page count stays 0
		// whatever the tray holds.
		assertEquals(0, p.getTotalPages());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10, after adding 8 papers and removing tray sheets available should be 0", nPoints = 1)
	public void testPrint14() {
		Printer p = new Printer(10);
		p.addPaper(8);
		p.removeTray();
		// Same rule as testPrint3 at a smaller capacity: 8 sheets loaded, and 0 reported once the
		// tray is out.
		assertEquals(0, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10, after adding 8 papers, removing tray, adding 2 papers and removing 3 papers sheets available should be 7", nPoints = 1)
	public void testPrint15() {
		Printer p = new Printer(10);
		p.addPaper(8);
		p.removeTray();
		p.addPaper(2);
		p.removeTray();
		p.removePaper(3);
		// Checks one exact mixed sequence of tray and paper calls; the expected 7 depends on every
		// step, so reordering or dropping any call changes what this test is asking for.
		assertEquals(7, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10, after adding 8 papers and removing 10 papers, sheets in tray and sheets available should be 0", nPoints = 1)
	public void testPrint16() {
		Printer p = new Printer(10);
		p.addPaper(8);
		p.removePaper(10);
		// Over-removal from a partly filled tray: 8 - 10 floors at 0.
		assertEquals(0, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10, after adding 8 papers and removing 10 papers, sheets in tray and sheets available should be 0", nPoints = 1)
	public void testPrint17() {
		Printer p = new Printer(10);
		p.addPaper(8);
		p.removePaper(10);
		// Asserts the same sequence and result as testPrint16, so both points depend on this
		// single behaviour.
		assertEquals(0, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10, after adding 8 papers, starting a 5 page printing job and printing a page, next page should be 1", nPoints = 1)
	public void testPrint18() {
		Printer p = new Printer(10);
		p.addPaper(8);
		p.startPrintJob(5);
		p.printPage();
		// One printPage call within a 5-page job, with paper in the tray, advances the next page
		// from 0 to 1.
		assertEquals(1, p.getNextPage());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10, after starting job of 5 pages, adding 8 papers, removing the tray, printing a page, replacing the tray, sheets available should be 8", nPoints = 1)
	public void testPrint19() {
		Printer p = new Printer(10);
		p.addPaper(8);
		p.startPrintJob(5);
		p.removeTray();
		p.printPage();
		p.replaceTray();
		// Printing while the tray is out must not use sheets: after replaceTray the 8 loaded
		// sheets are all still there.
		assertEquals(8, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10, after starting job of 5 pages, adding 8 papers, removing the tray, printing a page, replacing the tray, total pages printed should be 0", nPoints = 1)
	public void testPrint20() {
		Printer p = new Printer(10);
		p.addPaper(8);
		p.startPrintJob(5);
		p.removeTray();
		p.printPage();
		p.replaceTray();
		// Same sequence as testPrint19, but checks that the page printed while the tray was out is
		// not counted in the total.
		assertEquals(0, p.getTotalPages());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 10, after starting job of 5 pages, adding 8 papers, removing the tray, printing a page, replacing the tray, next page should be 0", nPoints = 1)
	public void testPrint21() {
		Printer p = new Printer(10);
		p.addPaper(8);
		p.startPrintJob(5);
		p.removeTray();
		p.printPage();
		p.replaceTray();
		// Same sequence again, checking that the failed print did not advance the next page, which
		// stays 0.
		assertEquals(0, p.getNextPage());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 100, after adding 99 papers, starting a 5 page printing Job and printing two pages, next page value should be 2", nPoints = 1)
	public void testPrint22() {
		Printer p = new Printer(100);
		p.addPaper(99);
		p.startPrintJob(5);
		p.printPage();
		p.printPage();
		// Two prints advance the next page by two, from 0 to 2.
		assertEquals(2, p.getNextPage());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 100, after adding 99 papers, starting a 5 page printing job and printing 5 pages, Next page value should be 0", nPoints = 1)
	public void testPrint23() {
		Printer p = new Printer(100);
		p.addPaper(99);
		p.startPrintJob(5);
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		// Printing all 5 pages of a 5-page job wraps the next page back to 0 rather than leaving
		// it at 5.
		assertEquals(0, p.getNextPage());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 100, after adding 99 papers, starting a 5 page printing job and printing 5 pages, sheets available should be 94", nPoints = 1)
	public void testPrint24() {
		Printer p = new Printer(100);
		p.addPaper(99);
		p.startPrintJob(5);
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		// Each printed page uses one sheet: 99 - 5 = 94.
		assertEquals(94, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 100, after adding 99 papers, starting a 5 page printing job, removing tray, printing 5 pages, replacing tray, sheets available should be 99", nPoints = 1)
	public void testPrint25() {
		Printer p = new Printer(100);
		p.addPaper(99);
		p.startPrintJob(5);
		p.removeTray();
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.replaceTray();
		// All five prints happen with the tray out, so none of them uses paper and the full 99
		// sheets are reported once the tray is replaced.
		assertEquals(99, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 100, after adding 99 papers, starting a 5 page printing job, removing tray and printing 5 pages, sheets available should be 0", nPoints = 1)
	public void testPrint26() {
		Printer p = new Printer(100);
		p.addPaper(99);
		p.startPrintJob(5);
		p.removeTray();
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		// Same as testPrint25 without replaceTray: while the tray is out, getSheetsAvailable
		// reports 0 even though 99 sheets are loaded.
		assertEquals(0, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 1000, after adding 2 papers, starting a 5 page printing job, and printing 5 pages, next page should be 2", nPoints = 1)
	public void testPrint27() {
		Printer p = new Printer(1000);
		p.addPaper(2);
		p.startPrintJob(5);
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		// Only 2 sheets are loaded, so only the first 2 of the 5 printPage calls succeed; the next
		// page stops at 2 and does not keep advancing with no paper.
		assertEquals(2, p.getNextPage());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 1000, after adding 2 pages, starting a 5 page printing job, and printing 5 pages, total pages printed should be 2", nPoints = 1)
	public void testPrint28() {
		Printer p = new Printer(1000);
		p.addPaper(2);
		p.startPrintJob(5);
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		// Matches testPrint27: the total counts only pages actually printed, 2 of the 5 attempts.
		assertEquals(2, p.getTotalPages());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 1000, after adding 2 papers, starting a 5 page printing job, printing 5 pages, adding 5 papers and printing 3 pages, total pages printed should be 5", nPoints = 1)
	public void testPrint29() {
		Printer p = new Printer(1000);
		p.addPaper(2);
		p.startPrintJob(5);
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.addPaper(5);
		p.printPage();
		p.printPage();
		p.printPage();
		// Continues testPrint28: after 5 more sheets are added, the 3 further prints all succeed,
		// so the total is 2 + 3 = 5.
		assertEquals(5, p.getTotalPages());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 1000, after adding 10 papers, starting a 10 page printing job, printing 10 pages, removing 7 papers, sheets available should be 0", nPoints = 1)
	public void testPrint30() {
		Printer p = new Printer(1000);
		p.startPrintJob(10);
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.printPage();
		p.removePaper(7);
		// No paper is ever added here, so the 10 prints have nothing to use, the count stays 0,
		// and removePaper(7) floors at 0.
		assertEquals(0, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 1000, after adding 540 pages, starting a 120 page printing job and printing 74 pages, sheets available should be 420", nPoints = 1)
	public void testPrint31() {
		Printer p = new Printer(1000);
		p.addPaper(540);
		p.startPrintJob(120);
		for(int i=0; i < 90; i++)
			p.printPage();
		// The loop runs 90 times inside a 120-page job, so the job never wraps and every print
		// uses one sheet: 540 - 90 = 450.
		assertEquals(450, p.getSheetsAvailable());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 1000, after adding 10 pages, starting a 5 page printing job, printing 4 pages,adding 10 page printing Job and printing a page, next page should be 1", nPoints = 1)
	public void testPrint32() {
		Printer p = new Printer(1000);
		p.addPaper(10);
		p.startPrintJob(5);
		for(int i=0; i<4; i++)
			p.printPage();
		p.startPrintJob(10);
		p.printPage();
		// Starting a new job part-way through the old one restarts the page index: 4 pages of the
		// 5-page job printed, a new 10-page job, then one print gives 1.
		assertEquals(1, p.getNextPage());
	}
	
	@Test
	@SpecCheckTest(msg = "A printer with capacity 1000, after adding 10 pages, starting a 5 page printing job, printing 4 pages, adding 10 page printing Job and printing 3 pages, sheets available should be 3", nPoints = 1)
	public void testPrint33() {
		Printer p = new Printer(1000);
		p.addPaper(10);
		p.startPrintJob(5);
		for(int i=0; i<4; i++)
			p.printPage();
		p.startPrintJob(10);
		p.printPage();
		p.printPage();
		p.printPage();
		// Sheets keep being used across jobs: 10 - 4 (first job) - 3 (second job) = 3.
		assertEquals(3, p.getSheetsAvailable());
	}
	
	/**
	 * Builds a readable difference between two modifier bit sets, covering only static, public,
	 * protected, private, final and interface. Each sentence is worded from the actual value: if
	 * the actual set has the flag, it says "should not be". For example, expected PUBLIC and
	 * actual PUBLIC|STATIC gives "It should not be static. ". Other bits, such as abstract or
	 * synchronized, add no text, and the result is "" when none of the six differ.
	 */
	public static String getModifierDiff(int expected, int actual) {
		String msg = "";
		// Each block compares one flag on its own and appends to msg, so several differences come
		// out in this fixed order, each followed by a space.
		if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
			msg += "It should " + (Modifier.isStatic(actual) ? "not " : "") + "be static. ";
		}
		if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
			msg += "It should " + (Modifier.isPublic(actual) ? "not " : "") + "be public. ";
		}
		if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
			msg += "It should " + (Modifier.isProtected(actual) ? "not " : "") + "be protected. ";
		}
		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
			msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "") + "be private. ";
		}
		if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
			msg += "It should " + (Modifier.isFinal(actual) ? "not " : "") + "be final. ";
		}
		if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
			msg += "It should " + (Modifier.isInterface(actual) ? "not " : "") + "be interface. ";
		}
		return msg;
	}

	/**
	 * Joins parameter types as canonical names, each with ".class" appended, separated by ", ".
	 * For example, {int, String} becomes "int.class, java.lang.String.class". An empty array
	 * returns "".
	 */
	private static String getTypesList(Class<?>[] types) {
		String list = "";
		if (types.length > 0) {
			// The first entry is written with no comma so that the loop can put the separator
			// before each later entry.
			list += types[0].getCanonicalName() + ".class";
			for (int i = 1; i < types.length; i++) {
				list += ", " + types[i].getCanonicalName() + ".class";
			}
			return list;
		}
		return list;
	}
	/**
	 * A separate check that only confirms hw1.Printer can be loaded, so a missing class is
	 * reported with its own message instead of only failing the structural test.
	 */
	@Test
	@SpecCheckTest(order=0, msg = "MISSING CLASS")
	public void testForClasses() throws Exception {
		try {
			// Class.forName loads and initializes the class by its fully qualified name; only
			// ClassNotFoundException is turned into a failure message.
			Class.forName("hw1.Printer");
		} catch (ClassNotFoundException e) {
			Assert.fail("A class by the name of hw1.Printer could not be found. Check case, spelling, and that you created your class in the right package.");
		}		
	}
	@Test
	@SpecCheckTest(order=10, msg = "Class does not conform to specification")
	public void testHw1Printer() throws Exception {
		Class<?> cls = null;

		// Test class modifiers.
		try {
			// Assert.fail throws, so when the class is missing nothing below runs and cls is never
			// used while null.
			cls = Class.forName("hw1.Printer");
			// The class must be public alone, not final, abstract or static.
			Assert.assertTrue("The modifiers for class hw1.Printer are not correct. "
					+ getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), (Modifier.PUBLIC == cls.getModifiers()));
		} catch (ClassNotFoundException e) {
			Assert.fail("A class by the name of hw1.Printer could not be found. Check case, spelling, and that you created your class in the right package.");
		}

		// Collect the declared fields.
		LinkedList<Field> leftoverFields = new LinkedList<Field>();
		// getDeclaredFields returns only fields declared in Printer itself, of any access level,
		// and no inherited ones.
		for (Field actual : Class.forName("hw1.Printer").getDeclaredFields()) {
			leftoverFields.add(actual);
		}

		// Check the field modifiers.
		for (Field actual : leftoverFields) {
			// Static fields pass if they are private or protected; anything else fails, including
			// package-private.
			if (Modifier.isStatic(actual.getModifiers())) {// static extra constants... can be protected as well
				Assert.assertTrue(
						String.format("Field hw1.Printer.%1$s is not in the specification. Any static fields you add should be private.",
								actual.getName()),					
								Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
			} else { //  not static

				// Every non-static field must be private; protected or package-private instance
				// fields fail.
				Assert.assertTrue("Instance variables must be private. hw1.Printer."+actual.getName()+" is not. ",
						Modifier.isPrivate(actual.getModifiers()));
			}


		}

		// Check the expected constructor.
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		Constructor<?> ctor = null;

		try {
			// Integer.TYPE is the Class object for primitive int, so this finds Printer(int) and
			// not Printer(Integer).
			ctor = Class.forName("hw1.Printer").getDeclaredConstructor(new Class<?>[] {java.lang.Integer.TYPE});

		} catch (NoSuchMethodException e1) {
			// Assert.fail throws, so ctor is never used below while still null.
			Assert.fail("You need a constructor in class hw1.Printer taking 1 argument, having type int.");		
		}
		// Needs the modifier bits to equal exactly PUBLIC, so a constructor marked with any other
		// bit as well fails.
		Assert.assertTrue("The modifiers for constructor hw1.Printer(int) are not correct. "
				+ getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), (Modifier.PUBLIC == ctor.getModifiers()));
		//Handle exceptions for the expected constructor
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		// The outlawed list is empty, so the loop that follows rejects no declared exception type;
		// adding Class objects to this list is what would make that check fail.
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires constructor hw1.Printer(int) to handle and not throw "
					+ exception.getName() + ".", outlawedExceptions.contains(exception));
		}

		// Find leftover constructors.
		LinkedList<Constructor<?>> leftoverConstructors = new LinkedList<Constructor<?>>();
		for (Constructor<?> actual : Class.forName("hw1.Printer").getDeclaredConstructors()) {
			leftoverConstructors.add(actual);
		}

		// Remove paired constructors.
		try {
			// Looked up again by the same signature; Constructor equality compares the declaring
			// class and parameter types, so remove drops the matching entry from the list.
			ctor = Class.forName("hw1.Printer").getDeclaredConstructor(new Class<?>[] {
					java.lang.Integer.TYPE});
			// Removing the required constructor leaves only the extra ones for the loop below.
			leftoverConstructors.remove(ctor);
		} catch (NoSuchMethodException e1) {			
		}


		for (Constructor<?> actual : leftoverConstructors) {
			// Only public constructors that take arguments fail; a public no-argument constructor
			// and any non-public constructor are accepted.
			if (Modifier.isPublic(actual.getModifiers()) && (actual.getParameterTypes().length != 0)) {
				Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
						actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
			}
		}


		// Check each expected method.
		Method method = null;

		try {
			// getDeclaredMethod matches the name and exact parameter types among the methods
			// Printer declares itself, not inherited ones.
			method = Class.forName("hw1.Printer").getDeclaredMethod("startPrintJob",
					new Class<?>[] {java.lang.Integer.TYPE});
		} catch (NoSuchMethodException e1) {			
			Assert.fail("You need a startPrintJob method in class hw1.Printer taking 1 argument, having type int.");		
		}
		// The return type is compared as a Class object, so void must be matched by void.class.
		Assert.assertEquals("Your method startPrintJob(int) in class hw1.Printer has the wrong return type.", void.class, 
				method.getReturnType());
		// Each required method must be public, either alone or together with abstract; static,
		// final and other bits are rejected. The same rule applies to every method check below.
		Assert.assertTrue(
				"The modifiers for method startPrintJob(int) in class hw1.Printer are not correct. "
						+ getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()||Modifier.PUBLIC == method.getModifiers()));    
		//Handle exceptions for the expected method.
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method startPrintJob(int) in class hw1.Printer to handle and not throw "
					+ exception.getName() + ".", outlawedExceptions.contains(exception));
		}




		try {
			// An empty Class array asks for the zero-argument overload only.
			method = Class.forName("hw1.Printer").getDeclaredMethod("getSheetsAvailable", new Class<?>[] {});
		} catch (NoSuchMethodException e1) {			
			// Assert.fail throws, so method is never read as null in the checks after it.
			Assert.fail("You need a getSheetsAvailable method in class hw1.Printer taking 0 arguments.");		
		}
		// Compared with int.class, the primitive type, so a method returning Integer fails.
		Assert.assertEquals("Your method getSheetsAvailable() in class hw1.Printer has the wrong return type.", int.class,
				method.getReturnType());
		Assert.assertTrue(
				"The modifiers for method getSheetsAvailable() in class hw1.Printer are not correct. "
						+ getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()||Modifier.PUBLIC == method.getModifiers()));    
		//Handle exceptions for the expected method.
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method getSheetsAvailable() in class hw1.Printer to handle and not throw "
					+ exception.getName() + ".", outlawedExceptions.contains(exception));
		}




		try {
			method = Class.forName("hw1.Printer").getDeclaredMethod("getNextPage", new Class<?>[] {});
		} catch (NoSuchMethodException e1) {			
			Assert.fail("You need a getNextPage method in class hw1.Printer taking 0 arguments.");		
		}
		// Same pattern as getSheetsAvailable: zero arguments, primitive int return, and modifiers
		// that are PUBLIC or PUBLIC|ABSTRACT.
		Assert.assertEquals("Your method getNextPage() in class hw1.Printer has the wrong return type.", int.class,
				method.getReturnType());
		Assert.assertTrue(
				"The modifiers for method getNextPage() in class hw1.Printer are not correct. "
						+ getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()||Modifier.PUBLIC == method.getModifiers()));    
		//Handle exceptions for the expected method.
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method getNextPage() in class hw1.Printer to handle and not throw "
					+ exception.getName() + ".", outlawedExceptions.contains(exception));
		}




		try {
			method = Class.forName("hw1.Printer").getDeclaredMethod("getTotalPages", new Class<?>[] {});
		} catch (NoSuchMethodException e1) {			
			Assert.fail("You need a getTotalPages method in class hw1.Printer taking 0 arguments.");		
		}
		// getTotalPages must also return primitive int.
		Assert.assertEquals("Your method getTotalPages() in class hw1.Printer has the wrong return type.", int.class,
				method.getReturnType());
		Assert.assertTrue(
				"The modifiers for method getTotalPages() in class hw1.Printer are not correct. "
						+ getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()||Modifier.PUBLIC == method.getModifiers()));    
		//Handle exceptions for the expected method.
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method getTotalPages() in class hw1.Printer to handle and not throw "
					+ exception.getName() + ".", outlawedExceptions.contains(exception));
		}




		try {
			method = Class.forName("hw1.Printer").getDeclaredMethod("printPage", new Class<?>[] {});
		} catch (NoSuchMethodException e1) {			
			Assert.fail("You need a printPage method in class hw1.Printer taking 0 arguments.");		
		}
		// printPage must return void; a method that returns a value, even one never used, fails
		// this check.
		Assert.assertEquals("Your method printPage() in class hw1.Printer has the wrong return type.", void.class, 
				method.getReturnType());
		Assert.assertTrue(
				"The modifiers for method printPage() in class hw1.Printer are not correct. "
						+ getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()||Modifier.PUBLIC == method.getModifiers()));    
		//Handle exceptions for the expected method.
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method printPage() in class hw1.Printer to handle and not throw "
					+ exception.getName() + ".", outlawedExceptions.contains(exception));
		}




		try {
			method = Class.forName("hw1.Printer").getDeclaredMethod("removeTray", new Class<?>[] {});
		} catch (NoSuchMethodException e1) {			
			Assert.fail("You need a removeTray method in class hw1.Printer taking 0 arguments.");		
		}
		// removeTray is checked with the same void, zero-argument pattern as printPage.
		Assert.assertEquals("Your method removeTray() in class hw1.Printer has the wrong return type.", void.class, 
				method.getReturnType());
		Assert.assertTrue(
				"The modifiers for method removeTray() in class hw1.Printer are not correct. "
						+ getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()||Modifier.PUBLIC == method.getModifiers()));    
		//Handle exceptions for the expected method.
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method removeTray() in class hw1.Printer to handle and not throw "
					+ exception.getName() + ".", outlawedExceptions.contains(exception));
		}




		try {
			method = Class.forName("hw1.Printer").getDeclaredMethod("replaceTray", new Class<?>[] {});
		} catch (NoSuchMethodException e1) {			
			Assert.fail("You need a replaceTray method in class hw1.Printer taking 0 arguments.");		
		}
		// replaceTray is checked with the same void, zero-argument pattern as removeTray.
		Assert.assertEquals("Your method replaceTray() in class hw1.Printer has the wrong return type.", void.class,
				method.getReturnType());
		Assert.assertTrue(
				"The modifiers for method replaceTray() in class hw1.Printer are not correct. "
						+ getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()||Modifier.PUBLIC == method.getModifiers()));    
		//Handle exceptions for the expected method.
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method replaceTray() in class hw1.Printer to handle and not throw "
					+ exception.getName() + ".", outlawedExceptions.contains(exception));
		}




		try {
			// addPaper must take exactly one primitive int; a long or Integer parameter does not
			// match.
			method = Class.forName("hw1.Printer").getDeclaredMethod("addPaper", new Class<?>[] {java.lang.Integer.TYPE});
		} catch (NoSuchMethodException e1) {			
			Assert.fail("You need a addPaper method in class hw1.Printer taking 1 argument, having type int.");		
		}
		Assert.assertEquals("Your method addPaper(int) in class hw1.Printer has the wrong return type.", void.class,
				method.getReturnType());
		Assert.assertTrue(
				"The modifiers for method addPaper(int) in class hw1.Printer are not correct. "
						+ getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()||Modifier.PUBLIC == method.getModifiers()));    
		//Handle exceptions for the expected method.
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method addPaper(int) in class hw1.Printer to handle and not throw "
					+ exception.getName() + ".", outlawedExceptions.contains(exception));
		}




		try {
			// removePaper follows the same one-int, void pattern as addPaper.
			method = Class.forName("hw1.Printer").getDeclaredMethod("removePaper", new Class<?>[] {java.lang.Integer.TYPE});
		} catch (NoSuchMethodException e1) {			
			Assert.fail("You need a removePaper method in class hw1.Printer taking 1 argument, having type int.");		
		}
		Assert.assertEquals("Your method removePaper(int) in class hw1.Printer has the wrong return type.", void.class,
				method.getReturnType());
		Assert.assertTrue(
				"The modifiers for method removePaper(int) in class hw1.Printer are not correct. "
						+ getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()||Modifier.PUBLIC == method.getModifiers()));    
		//Handle exceptions for the expected method.
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method removePaper(int) in class hw1.Printer to handle and not throw "
					+ exception.getName() + ".", outlawedExceptions.contains(exception));
		}






		// Find leftover methods.
		LinkedList<Method> leftoverMethods = new LinkedList<Method>();
		// getDeclaredMethods includes compiler-generated bridge and synthetic methods, which the
		// final loop filters out.
		for (Method m : Class.forName("hw1.Printer").getDeclaredMethods()) {
			leftoverMethods.add(m);
		}

		// Remove paired methods.
		try {
			// Each required method is looked up again and removed; Method equality compares the
			// declaring class, name, parameter types and return type.
			method = Class.forName("hw1.Printer").getDeclaredMethod("startPrintJob", new Class<?>[] {java.lang.Integer.TYPE});
			// When a lookup fails, the empty catch skips the removal; that case has already failed
			// earlier in this test.
			leftoverMethods.remove(method);
		} catch (NoSuchMethodException e1) {		
		}


		try {
			method = Class.forName("hw1.Printer").getDeclaredMethod("getSheetsAvailable", new Class<?>[] {});
			leftoverMethods.remove(method);
		} catch (NoSuchMethodException e1) {		
		}


		try {
			method = Class.forName("hw1.Printer").getDeclaredMethod("getNextPage", new Class<?>[] {});
			leftoverMethods.remove(method);
		} catch (NoSuchMethodException e1) {		
		}


		try {
			method = Class.forName("hw1.Printer").getDeclaredMethod("getTotalPages", new Class<?>[] {});
			leftoverMethods.remove(method);
		} catch (NoSuchMethodException e1) {		
		}


		try {
			method = Class.forName("hw1.Printer").getDeclaredMethod("printPage", new Class<?>[] {});
			leftoverMethods.remove(method);
		} catch (NoSuchMethodException e1) {		
		}


		try {
			method = Class.forName("hw1.Printer").getDeclaredMethod("removeTray", new Class<?>[] {});
			leftoverMethods.remove(method);
		} catch (NoSuchMethodException e1) {		
		}


		try {
			method = Class.forName("hw1.Printer").getDeclaredMethod("replaceTray", new Class<?>[] {});
			leftoverMethods.remove(method);
		} catch (NoSuchMethodException e1) {		
		}


		try {
			method = Class.forName("hw1.Printer").getDeclaredMethod("addPaper", new Class<?>[] {java.lang.Integer.TYPE});
			leftoverMethods.remove(method);
		} catch (NoSuchMethodException e1) {		
		}


		try {
			method = Class.forName("hw1.Printer").getDeclaredMethod("removePaper", new Class<?>[] {java.lang.Integer.TYPE});
			leftoverMethods.remove(method);
		} catch (NoSuchMethodException e1) {		
		}


		// Whatever is left after the nine removals are methods outside the specification.
		for (Method m : leftoverMethods) {
			// An extra method fails only if it is non-bridge, non-synthetic, neither private nor
			// protected, and not named main; package-private helpers therefore fail too, while any
			// method named main passes whatever its signature.
			if (!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
				// The parameter list is built the same way as in the constructor message, with the
				// ".class" suffixes removed for display.
				Assert.fail(String.format("Method hw1.Printer.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
						m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
			}
		}


	}
}
