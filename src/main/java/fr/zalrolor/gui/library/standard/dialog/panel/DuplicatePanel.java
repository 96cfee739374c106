/*
 * Builds a check panel whose two plain (not bold) translated lines ask whether to duplicate all
 * the selected objects.
 */
package fr.zalrolor.gui.library.standard.dialog.panel;

import fr.zalrolor.kernel.translation.AbstractTranslation;

/**
 * Class DuplicatePanel.
 */
class DuplicatePanel extends CheckPanel {

    /**
     * .
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     */
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS")
    DuplicatePanel() {
        // The question is split over the two labels of the check panel.
        super(AbstractTranslation.getInstance().translateStr("Souhaitez-vous dupliquer"),
              AbstractTranslation.getInstance().translateStr("l’ensemble des objets sélectionnés ?"), false);
    }

}
