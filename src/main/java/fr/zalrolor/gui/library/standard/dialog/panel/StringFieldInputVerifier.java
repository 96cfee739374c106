package fr.zalrolor.gui.library.standard.dialog.panel;

import javax.swing.JComponent;

/**
 * Classe gérant la vérification des données saisies par l'utilisateur.
 * <p>
 * Le champ de saisie est validé si et seulement toutes les règles sont respectées.
 * </p>
 */
class StringFieldInputVerifier extends AbstractFieldInputVerifier {
  @Override
  public boolean verify(final JComponent component) {
    // Components other than TextField pass unchecked.
    if (component instanceof TextField) {
      final TextField field = (TextField) component;
      // Only TYPE_STRING rules are applied to the text.
      return field.getRules().validateString(field.getText()).isValid();
    }
    return true;
  }
}
