package fr.zalrolor.kernel.document;

import fr.zalrolor.kernel.data.SizeDocument;

/**
 * The settings of a new document: format, orientation (1 portrait, 2 landscape), frame (1 frame
 * alone, 2 frame with cartridge) and whether it is drawn, file name, unit and scale.
 */
public class DocFormat {

	/** Page format. */
	private SizeDocument selectedFormat = SizeDocument.FORMAT_A4;

	/** Orientation: 1 portrait, 2 landscape. */
	private int orientation = 1;

	/** Frame: 1 frame alone, 2 frame with cartridge. */
	private int frame = 1;

	/** True when the frame is drawn. */
	private boolean frameActive;

	/** File name. */
	private String fileName = "";

	/** Length unit. */
	private String unit = "Millimètre";

	/** Numerator of the scale. */
	private int scaleNum = 1;

	/** Denominator of the scale. */
	private int scaleDen = 1;

	/**
	 * Return the page format.
	 * @return SizeDocument
	 */
	public SizeDocument getSelectedFormat() {
		return this.selectedFormat;
	}//getSelectedFormat()

	/**
	 * Record the page format.
	 * @param selectedFormat the format
	 */
	public void setSelectedFormat(final SizeDocument selectedFormat) {
		this.selectedFormat = selectedFormat;
	}//setSelectedFormat()

	/**
	 * Return the orientation.
	 * @return 1 portrait, 2 landscape
	 */
	public int getOrientation() {
		return this.orientation;
	}//getOrientation()

	/**
	 * Record the orientation.
	 * @param orientation 1 portrait, 2 landscape
	 */
	public void setOrientation(final int orientation) {
		this.orientation = orientation;
	}//setOrientation()

	/**
	 * Return the frame.
	 * @return 1 frame alone, 2 frame with cartridge
	 */
	public int getFrame() {
		return this.frame;
	}//getFrame()

	/**
	 * Record the frame.
	 * @param frame 1 frame alone, 2 frame with cartridge
	 */
	public void setFrame(final int frame) {
		this.frame = frame;
	}//setFrame()

	/**
	 * Tell whether the frame is drawn.
	 * @return boolean
	 */
	public boolean isFrameActive() {
		return this.frameActive;
	}//isFrameActive()

	/**
	 * Record whether the frame is drawn.
	 * @param frameActive true when drawn
	 */
	public void setFrameActive(final boolean frameActive) {
		this.frameActive = frameActive;
	}//setFrameActive()

	/**
	 * Return the file name.
	 * @return String
	 */
	public String getFileName() {
		return this.fileName;
	}//getFileName()

	/**
	 * Record the file name.
	 * @param fileName the file name
	 */
	public void setFileName(final String fileName) {
		this.fileName = fileName;
	}//setFileName()

	/**
	 * Return the length unit.
	 * @return String
	 */
	public String getUnit() {
		return this.unit;
	}//getUnit()

	/**
	 * Record the length unit.
	 * @param unit the unit
	 */
	public void setUnit(final String unit) {
		this.unit = unit;
	}//setUnit()

	/**
	 * Return the numerator of the scale.
	 * @return int
	 */
	public int getScaleNum() {
		return this.scaleNum;
	}//getScaleNum()

	/**
	 * Record the numerator of the scale.
	 * @param scaleNum the numerator
	 */
	public void setScaleNum(final int scaleNum) {
		this.scaleNum = scaleNum;
	}//setScaleNum()

	/**
	 * Return the denominator of the scale.
	 * @return int
	 */
	public int getScaleDen() {
		return this.scaleDen;
	}//getScaleDen()

	/**
	 * Record the denominator of the scale.
	 * @param scaleDen the denominator
	 */
	public void setScaleDen(final int scaleDen) {
		this.scaleDen = scaleDen;
	}//setScaleDen()

}//DocFormat
