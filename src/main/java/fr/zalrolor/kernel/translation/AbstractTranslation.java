package fr.zalrolor.kernel.translation;

/**
 * Base of the translation: the program installs one instance, and every text shown to the user
 * goes through it.
 */
public abstract class AbstractTranslation {

	/** The installed translation. */
	private static AbstractTranslation instance;

	/**
	 * Translate a French string into the current language.
	 * @param string the French string
	 * @return the translated string
	 */
	public abstract String translateStr(String string);

	/**
	 * Return the installed translation.
	 * @return AbstractTranslation
	 */
	public static AbstractTranslation getInstance() {
		return AbstractTranslation.instance;
	}//getInstance()

	/**
	 * Install the translation.
	 * @param translation the translation to use from now on
	 */
	public static void setInstance(final AbstractTranslation translation) {
		AbstractTranslation.instance = translation;
	}//setInstance()

}//AbstractTranslation
