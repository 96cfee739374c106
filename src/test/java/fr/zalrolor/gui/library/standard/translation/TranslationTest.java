/*
 * Switches Translation between locales and checks, through the shared AbstractTranslation
 * instance, which French strings the library uses come back in English or Spanish, and that
 * unknown strings and other languages come back unchanged.
 */
package fr.zalrolor.gui.library.standard.translation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TranslationTest {

	/**
	 * The translation is shared by all tests, so French is restored after each test for the tests
	 * that expect it.
	 */
	@AfterEach
	void backToFrench() {
		Translation.initialize(Locale.FRENCH);
	}

	@Test
	void englishAndSpanishReplaceTheFrenchStringsTheLibraryUses() {
		Translation.initialize(Locale.ENGLISH);
		// The instance is read again after each initialize call, to get the current language.
		final AbstractTranslation english = AbstractTranslation.getInstance();
		assertEquals("Color", english.translateStr("Couleur"));
		// Accented keys match whatever the platform charset (CI runs with no UTF-8 locale).
		assertEquals("Create a new document", english.translateStr("Création d’un nouveau document"));
		assertEquals("Millimeter", english.translateStr("Millimètre"));

		// Spanish is made from its code "es".
		Translation.initialize(new Locale("es"));
		final AbstractTranslation spanish = AbstractTranslation.getInstance();
		assertEquals("Color", spanish.translateStr("Couleur"));
		assertEquals("Creación de un nuevo documento", spanish.translateStr("Création d’un nouveau document"));
	}

	@Test
	void unknownStringsAndOtherLanguagesComeBackUnchanged() {
		Translation.initialize(Locale.ENGLISH);
		// A string not in the file is returned as is.
		assertEquals("Pas dans le fichier", AbstractTranslation.getInstance().translateStr("Pas dans le fichier"));
		Translation.initialize(Locale.GERMAN);
		// With German, the French string comes back unchanged.
		assertEquals("Couleur", AbstractTranslation.getInstance().translateStr("Couleur"));
	}
}
