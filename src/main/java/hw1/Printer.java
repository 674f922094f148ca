package hw1;

/**
 * A printer with a paper tray of fixed capacity that prints one job at a time.
 */
public class Printer {
	private int capacity;
	private int sheets;
	private boolean trayRemoved;
	private int jobPages;
	private int nextPage;
	private int totalPages;

	/**
	 * Creates a printer whose empty tray holds at most the given number of sheets.
	 */
	public Printer(int trayCapacity) {
		capacity = trayCapacity;
	}

	/**
	 * Starts a job of the given number of pages, its next page being 0.
	 */
	public void startPrintJob(int documentPages) {
		jobPages = documentPages;
		nextPage = 0;
	}

	/**
	 * Returns the sheets that can be printed on: 0 while the tray is removed.
	 */
	public int getSheetsAvailable() {
		return trayRemoved ? 0 : sheets;
	}

	/**
	 * Returns the page of the current job that prints next, counted from 0.
	 */
	public int getNextPage() {
		return nextPage;
	}

	/**
	 * Returns the number of pages printed since the printer was made.
	 */
	public int getTotalPages() {
		return totalPages;
	}

	/**
	 * Prints the next page of the job on one sheet; does nothing with no job or no sheet available.
	 */
	public void printPage() {
		if (jobPages > 0 && getSheetsAvailable() > 0) {
			sheets--;
			totalPages++;
			nextPage = (nextPage + 1) % jobPages;
		}
	}

	/**
	 * Takes the tray out; its sheets stay in it.
	 */
	public void removeTray() {
		trayRemoved = true;
	}

	/**
	 * Puts the tray back.
	 */
	public void replaceTray() {
		trayRemoved = false;
	}

	/**
	 * Adds sheets to the tray, up to its capacity, and puts the tray back.
	 */
	public void addPaper(int sheets) {
		this.sheets = Math.min(capacity, this.sheets + sheets);
		trayRemoved = false;
	}

	/**
	 * Takes sheets out of the tray, down to 0, and puts the tray back.
	 */
	public void removePaper(int sheets) {
		this.sheets = Math.max(0, this.sheets - sheets);
		trayRemoved = false;
	}
}
