/*
 * Checks the linear and angular dimension-type dialogs by clicking their buttons by their French
 * labels. The getters reflect each click at once, before OK and even after Annuler. An untouched
 * dialog reports HORIZONTALE, TOLERANCE and NORMAL.
 */
package fr.zalrolor.gui.library.standard.dialog.specific;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.button;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.FrameTestBase;
import fr.zalrolor.kernel.dimension.Sens;
import fr.zalrolor.kernel.dimension.TypeDim;
import fr.zalrolor.kernel.dimension.Value;

import java.awt.Container;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;

class DimensionDialogsTest extends FrameTestBase {

	@Test
	void linearDimensionDialogGivesWhatWasClicked() {
		final SelectDimTypeDialog untouched = onEdt(() -> new SelectDimTypeDialog(frame));
		// With no click at all, OK confirms the defaults.
		run(() -> untouched.getOkButton().doClick());
		assertTrue(untouched.isOK());
		assertEquals(TypeDim.HORIZONTALE, untouched.getTypeDim());
		assertEquals(Value.TOLERANCE, untouched.getValue());
		assertEquals(Sens.NORMAL, untouched.getSens());

		final SelectDimTypeDialog dialog = onEdt(() -> new SelectDimTypeDialog(frame));
		// Each click updates the getters straight away, with no OK needed.
		click(dialog, "Cotation verticale");
		click(dialog, "Ajustement");
		click(dialog, "Sens inverse");
		assertEquals(TypeDim.VERTICALE, dialog.getTypeDim());
		assertEquals(Value.ADJUST, dialog.getValue());
		// A later choice replaces the earlier one in the same group, while the reversed direction
		// from before is kept.
		click(dialog, "Cotation oblique");
		click(dialog, "Cote nominale");
		run(() -> dialog.getOkButton().doClick());
		assertTrue(dialog.isOK());
		assertEquals(TypeDim.OBLIC, dialog.getTypeDim());
		assertEquals(Value.NOMINAL, dialog.getValue());
		assertEquals(Sens.INVERS, dialog.getSens());
	}

	@Test
	void angularDimensionDialogGivesWhatWasClicked() {
		final SelectDimTypeAngleDialog untouched = onEdt(() -> new SelectDimTypeAngleDialog(frame));
		assertEquals(Value.TOLERANCE, untouched.getValue());
		assertEquals(Sens.NORMAL, untouched.getSens());

		final SelectDimTypeAngleDialog dialog = onEdt(() -> new SelectDimTypeAngleDialog(frame));
		click(dialog, "Cote nominale");
		click(dialog, "Sens inverse");
		// Cancelling only clears isOK. The getters keep the clicked values, so a caller must check
		// isOK before using them.
		click(dialog, "Annuler");
		assertFalse(dialog.isOK());
		assertEquals(Value.NOMINAL, dialog.getValue());
		assertEquals(Sens.INVERS, dialog.getSens());
		click(dialog, "Ajustement");
		// A second click on "Sens inverse" unticks it, so the direction goes back to NORMAL.
		click(dialog, "Sens inverse");
		assertEquals(Value.ADJUST, dialog.getValue());
		assertEquals(Sens.NORMAL, dialog.getSens());
	}

	/** Clicks the button, radio button or check box showing that text. */
	private static void click(final Container dialog, final String text) {
		// The lookup searches any AbstractButton, so the same helper reaches push buttons, radio
		// buttons and check boxes.
		run(() -> button(dialog, AbstractButton.class, text).doClick());
	}
}
