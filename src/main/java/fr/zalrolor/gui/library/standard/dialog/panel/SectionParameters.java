/*
 * A list of the parameters that analyse groups between two separators.
 */
package fr.zalrolor.gui.library.standard.dialog.panel;

import java.util.ArrayList;

/**
 * The Class SectionParameters.
 */
class SectionParameters extends ArrayList<Parameter> {
  private static final long serialVersionUID = 1L;
}
