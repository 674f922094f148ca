package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

import hw1.SpecChecker;

/**
 * The submission job: the dialog's create choice writes the zip, under a display (Xvfb).
 */
public class TestAndZipTest {
	private static final File ZIP = new File("target/test-submit.zip");

	/**
	 * Create writes the zip holding the file under its package; a missing file writes none.
	 */
	@Test
	public void createWritesZipUnlessFileMissing() throws Exception {
		submit("src/main/java/hw1/Printer.java");
		try (ZipFile zip = new ZipFile(ZIP)) {
			List<String> names = Collections.list(zip.entries()).stream().map(e -> e.getName()).toList();
			assertEquals(List.of("hw1/Printer.java"), names);
		}

		submit("src/main/java/hw1/Missing.java");
		assertFalse(ZIP.exists());
	}

	/**
	 * Starts testAndZip on the event thread as SpecChecker.main does, chooses create, and closes
	 * the message that follows.
	 */
	private static void submit(String file) throws Exception {
		ZIP.delete();
		SwingUtilities.invokeLater(() -> SpecCheck.testAndZip(SpecChecker.class, "target/test-submit", "hw1", file));
		click("Create submission zip");
		click("OK");
	}

	/**
	 * Waits for a showing button with the given text and clicks it.
	 */
	private static void click(String text) throws Exception {
		boolean[] clicked = {false};
		for (int i = 0; i < 300 && !clicked[0]; i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					AbstractButton button = w.isShowing() ? find(w, text) : null;
					if (button != null) {
						button.doClick();
						clicked[0] = true;
						return;
					}
				}
			});
		}
		assertTrue("no button " + text, clicked[0]);
	}

	private static AbstractButton find(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
				return (AbstractButton) child;
			}
			AbstractButton found = child instanceof Container ? find((Container) child, text) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
