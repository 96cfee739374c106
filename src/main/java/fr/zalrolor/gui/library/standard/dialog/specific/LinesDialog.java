package fr.zalrolor.gui.library.standard.dialog.specific;

import fr.zalrolor.exception.NullVector2DException;
import fr.zalrolor.gui.library.standard.combobox.ComboBoxLines;
import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialog;
import fr.zalrolor.gui.library.standard.dialog.base.MessageDialog;
import fr.zalrolor.gui.library.standard.dialog.panel.DoubleField;
import fr.zalrolor.gui.library.standard.dialog.panel.LongueurParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.Parameter;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.RuleField;
import fr.zalrolor.gui.library.standard.dialog.panel.RulesField;
import fr.zalrolor.gui.library.standard.dialog.panel.SeparatorPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.TextParameterPanel;
import fr.zalrolor.gui.library.standard.screen.ScreenResolution;
import fr.zalrolor.gui.library.standard.toolbar.ColorToolBar;
import fr.zalrolor.kernel.data.ListLine;
import fr.zalrolor.kernel.data.NewLine;
import fr.zalrolor.kernel.definition.line.AbstractDefLine;
import fr.zalrolor.kernel.definition.line.DefLineContinuous;
import fr.zalrolor.kernel.definition.line.DefLineDot;
import fr.zalrolor.kernel.document.DocVisuInfo;
import fr.zalrolor.kernel.exception.ElementBadDefinedtException;
import fr.zalrolor.kernel.segment.Segment2DDesign;
import fr.zalrolor.kernel.translation.AbstractTranslation;
import fr.zalrolor.obj.RectangleClip2D;
import fr.zalrolor.point.Point2D;
import fr.zalrolor.segment.Segment2D;
import fr.zalrolor.utils.NeverHappendException;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JPanel;

/**
 * Classe reponsable de la création de dialogues de création et de modification des styles de traits.
 */
public class LinesDialog extends AbstractDialog {

    /**
     * Attribut pour la sérialisation
     */
    private static final long serialVersionUID = 1L;
    /**
     * Constante utilisée quand la boite de dialogue est en mode création.
     */
    private static final int CREATE = 1;
    /**
     * Constante utilisée quand la boite de dialogue est en modification.
     */
    private static final int MODIFY = 0;
    /**
     * Liste des traits. Utilise pour savoir si au sortir de la boite de dialogue la 
     * liste des traits a été modifiée.
     * Cette liste permet de récupèrer les traits modifies.
     */
    private final Map<AbstractDefLine, AbstractDefLine> defLines;
    /**
     * Combo box dans lequel se trouve les lignes.
     */
    private final ComboBoxLines jChoiceLineComboBox;
    /**
     * Comboboxes ou il faut mettre à jour la liste de lignes.
     */
    private final ComboBoxLines comboBoxLines;
    /**
     * Bouton pour définir la couleur du trait.
     */
    private final JButton jColorButton = new JButton();
    /**
     * Pour ajouter un trait continu.
     */
    private final JButton jContinuousLineButton = new JButton();
    /**
     * Pour effacer un trait non par défaut.
     */
    private final JButton jDeleteLineButton = new JButton();
    /**
     * Pour ajouter un trait pointillé.
     */
    private final JButton jDotLineButton = new JButton();
    /**
     * Bouton de validation de la création d'un trait.
     */
    private JButton validationButton;
    /**
     * Liste des lignes.
     */
    private final ListLine listLine;
    /**
     * Informations sur les nouveaux traits. Cet attribut permet d'initialiser la 
     * liste des lignes et de positionner le trait courant.
     */
    private transient NewLine newLines;
    /**
     * Résolution de l'écran.
     */
    private final double resolution;
    /**
     * Définit l'état de la boite de dialogue. Au démarrage, l'état est à modification.
     */
    private int stateDialog = MODIFY;
    /**
     * Frame parent.
     */
    private final Frame theFrame;
    /**
     * Panneau pour la visualisation des traits
     */
    private DrawPanel visuPanel;
    /**
     * Couleur du trait.
     */
    private Color color;

    /**
     * Construit la boite de dialogue.
     * @param theFrame Frame parent.
     * @param newLines Liste des lignes.
     * @param comboBoxLines Liste pour le choix de la ligne.
     * @param resolution Résolution de l'écran.
     */
    public LinesDialog(final Frame theFrame, final NewLine newLines, final ComboBoxLines comboBoxLines,
            final double resolution) {
        super(theFrame, AbstractTranslation.getInstance().translateStr("Création d’un trait"));
        this.resolution = resolution;
        this.theFrame = theFrame;
        this.comboBoxLines = comboBoxLines;
        this.newLines = newLines;
        // The dialog edits this ListLine directly. Edits are undone only by Cancel, using
        // defLines.
        this.listLine = newLines.getListLine();
        String name = this.newLines.getSelectedLineName();
        // The selected name must resolve to a line in the list, because getColor is called on the
        // result without a null check.
        AbstractDefLine defLine = listLine.getLine(name);
        this.color = defLine.getColor();
        int comboWidth = ScreenResolution.getInstance().getInPoints(50D);
        int comboHeight = ScreenResolution.getInstance().getInPoints(12D);

        // The combo box must exist before init() and initSaisie(), because the selected index is
        // read from it to find the current line.
        this.jChoiceLineComboBox = new ComboBoxLines(listLine, null, defLine, resolution, new Dimension(comboWidth, comboHeight));
        this.jChoiceLineComboBox.setActionListener(this);
        this.jChoiceLineComboBox.initComboBox(defLine);
        //Copie de map avant les éventuelles modifications.
        final Collection<AbstractDefLine> initialLines = listLine.values();
        int size = initialLines.size();
        // The key is the live line object and the value is a clone taken before any edit, so later
        // edits to the live line never reach its snapshot. A line added during the dialog has no
        // entry here.
        this.defLines = new HashMap<AbstractDefLine, AbstractDefLine>(size);
        for (AbstractDefLine element : initialLines) {
            AbstractDefLine snapshot = element.clone();
            this.defLines.put(element, snapshot);
        }
        this.init();
        // initSaisie reads the parameter table and the preview panel, so both must already exist
        // when it runs.
        this.initSaisie();
        // Validation starts disabled. It is enabled only by a key release after which every
        // enabled field passes its rules.
        validationButton.setEnabled(false);
    }

    /**
     *{@inheritDoc  }
     */
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        // The base class sees every event first. The buttons below are then matched by identity.
        super.actionPerformed(actionEvent);
        Object object = actionEvent.getSource();
        if (object instanceof JButton) {
            JButton button = (JButton) object;
            if (button == jContinuousLineButton) {
                treatContinuousLineButton();
            } else if (button == jDotLineButton) {
                treatDotLineButton();
            } else if (button == jDeleteLineButton) {
                treatDeleteLineButton();
            } else if (button == jColorButton) {
                treatColorLineButton();
            } else if (button == validationButton) {
                treatValidateButton();
            }
        }
        // Choosing another line reloads the color button and the fields from that line. This uses
        // only the combo box owned by this dialog.
        if (object == this.jChoiceLineComboBox) {
            initButtonColor();
            initSaisie();
        }
    }

    /**
     *{@inheritDoc  }
     */
    @Override
    public void keyReleased(final KeyEvent keyEvent) {
        // Disabled fields are skipped, so the dash lengths of a continuous line never block
        // validation. The first failing field disables validation and returns at once.
        for (int i = 0; i < getParamsTab().length; i++) {
            if (getParamsTab()[i].isEnable()) {
                boolean result = getParamsTab()[i].validateRules();
                if (result == false) {
                    // The preview is repainted on every key, valid or not, so it follows what is
                    // being typed.
                    visuPanel.repaint();
                    validationButton.setEnabled(false);
                    return;
                }
            }
        }
        visuPanel.repaint();
        validationButton.setEnabled(true);
    }

    /**
     *{@inheritDoc  }
     */
    @Override
    protected JPanel createClientPanel() {
        JPanel configurationPanel = createConfigurationPanel();
        JPanel saisiePanel = createSaisiePanel("mm");
        JPanel clientPane = new JPanel();
        clientPane.setLayout(new BoxLayout(clientPane, BoxLayout.X_AXIS));
        clientPane.add(configurationPanel);
        clientPane.add(saisiePanel);
        return clientPane;
    }

    /**
     *{@inheritDoc  }
     */
    @Override
    protected void treatCancelButton() {
        // The lines are restored before the base class handles the cancel. The caller's NewLine
        // and combo box are not updated on this path.
        this.initListLine();
        super.treatCancelButton();
    }

    /**
     *{@inheritDoc  }
     */
    @Override
    protected void treatOkButton() {
        super.treatOkButton();
        // Enter reaches here even while OK is disabled, when the base class does not accept it.
        if (!isOK()) {
            return;
        }
        List<String> lineNames = listLine.getLineNameList();
        // The combo box index is taken as a position in getLineNameList. The same assumption holds
        // wherever the selected line is looked up.
        String name = lineNames.get(jChoiceLineComboBox.getSelectedIndex());
        AbstractDefLine def = listLine.getLine(name);
        newLines.setSelectedLineName(name);
        // The caller's NewLine and combo box receive the final list and selection only when OK is
        // pressed.
        newLines.setListLine(listLine);
        comboBoxLines.initComboBox(listLine, null, def);
    }

    //******************************************************
    //Accesseurs
    //******************************************************
    /**
     * Retourne la couleur du trait courant.
     * @return Couleur de trait.
     */
    Color getColor() {
        return color;
    }

    /**
     * Retourne le bouton pour la modification de la couleur du trait.
     * @return le bouton.
     */
    JButton getColorButton() {
        return jColorButton;
    }

    /**
     * Retourne la combo box de choix du trait.
     * @return la combo box de choix du trait.
     */
    ComboBoxLines getjChoiceLineComboBox() {
        return jChoiceLineComboBox;
    }

    /**
     * Retourne la liste des lignes
     * @return La liste des lignes.
     */
    ListLine getListLine() {
        return listLine;
    }

    /**
     * Retourne la résolution de l'écran
     * @return résolution de l'écran
     */
    double getResolution() {
        return resolution;
    }

    /**
     * Retourne le canevas pour la visualisation des traits.
     * @return La visualistion des traits.
     */
    DrawPanel getVisuPanel() {
        return visuPanel;
    }

    /**
     * Fixe la couleur du trait courant.
     * @param color Couleur à fixer.
     */
    void setColor(final Color color) {
        this.color = color;
    }

    /**
     * Compare les traits avec leur valeur au démarrage de la boite de dialogue.
     * @return true : Tous les traits sont restés non modifiés.<br>
     *  false : si au moins un trait a été modifié.
     */
    private boolean compareListLine() {
        // A different count means a line was added or deleted since the dialog opened.
        if (listLine.values().size() != defLines.size()) {
            return false;
        }
        Collection<AbstractDefLine> currentLines = listLine.values();
        for (AbstractDefLine liveLine : currentLines) {
            //Recherche de l'equivalent dans la map
            AbstractDefLine snapshot = defLines.get(liveLine);
            // No snapshot means the line was created during the dialog, so the list differs from
            // its initial state.
            if (snapshot == null) {
                return false;
            }
            boolean nameNotEqual = !liveLine.getName().equals(snapshot.getName());
            // Double.compare is used rather than ==, so 0.0 and -0.0 count as different, and NaN
            // equals NaN.
            boolean thicknessNotEqual = Double.compare(liveLine.getThickness(), snapshot.getThickness()) != 0;
            boolean colorNotEqual = !liveLine.getColor().equals(snapshot.getColor());
            if (nameNotEqual || thicknessNotEqual || colorNotEqual) {
                return false;
            } else {
                // Only the live line's type is tested. The cast of the snapshot relies on clone
                // keeping the DefLineDot subclass.
                if (liveLine instanceof DefLineDot) {
                    DefLineDot liveDot = (DefLineDot) liveLine;
                    DefLineDot snapshotDot = (DefLineDot) snapshot;
                    boolean line1NotEqual = Double.compare(liveDot.getLine1(), snapshotDot.getLine1()) != 0;
                    boolean espaceNotEqual = Double.compare(liveDot.getEspace(), snapshotDot.getEspace()) != 0;
                    boolean line2NotEqual = Double.compare(liveDot.getLine2(), snapshotDot.getLine2()) != 0;
                    if (line1NotEqual || espaceNotEqual || line2NotEqual) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Construit le panneau pour la liste des traits, les boutons de création et d'effacement.
     * @return le panneau de configuration des traits.
     */
    private JPanel createConfigurationPanel() {
        JPanel jPanel = new JPanel();
        jPanel.setLayout(new GridBagLayout());
        AbstractTranslation txt = AbstractTranslation.getInstance();
        jContinuousLineButton.setText(txt.translateStr("Création d\u2019un trait continu"));
        jContinuousLineButton.addActionListener(this);
        jDotLineButton.setText(txt.translateStr("Création d\u2019un trait pointillé"));
        jDotLineButton.addActionListener(this);
        jDeleteLineButton.setText(txt.translateStr("Suppression d\u2019un trait"));
        jDeleteLineButton.addActionListener(this);
        jColorButton.addActionListener(this);
        this.initButtonColor();

        // Every margin in this panel is a multiple of this 2-point border, converted to the screen
        // resolution.
        int border = ScreenResolution.getInstance().getInPoints(2D);
        jPanel.add(jChoiceLineComboBox, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTH,
                GridBagConstraints.HORIZONTAL, new Insets(border, border, 0, border), 0, 0));
        jPanel.add(jContinuousLineButton, new GridBagConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(3 * border, border, 0, border), 0, 0));

        jPanel.add(jDotLineButton, new GridBagConstraints(0, 2, 1, 1, 1, 0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(border, border, 0, border), 0, 0));
        jPanel.add(jDeleteLineButton, new GridBagConstraints(0, 3, 1, 1, 1, 0, GridBagConstraints.SOUTH,
                GridBagConstraints.HORIZONTAL, new Insets(border, border, 0, border), 0, 0));
        jPanel.add(jColorButton, new GridBagConstraints(0, 4, 1, 1, 1, 0, GridBagConstraints.SOUTH,
                GridBagConstraints.HORIZONTAL, new Insets(border, border, 0, border), 0, 0));
        // The empty filler panel takes all the extra vertical space, so the buttons stay grouped
        // at the top.
        jPanel.add(new JPanel(), new GridBagConstraints(0, 5, 1, 1, 1, 1, GridBagConstraints.SOUTH,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        jPanel.setBorder(BorderFactory.createEmptyBorder(border, 0, 0, 0));
        return jPanel;
    }

    /**
     * Créer un panneau de saisie et de visualisation des attributs d'un trait.
     * @param unite Unité de longueur utilisée dans la boite de dialogue.
     * @return le panneau de création et de visualisation d'une ligne.
     */
    private JPanel createSaisiePanel(final String unite) {
        RulesField lineNameRules = new RulesField();
        AbstractTranslation txt = AbstractTranslation.getInstance();
        // This rule rejects an empty line name with the message shown.
        lineNameRules.add(new RuleField(RuleField.TYPE_STRING, RuleField.OP_DIFF, "",
                txt.translateStr("Le nom du trait doit absolument être renseigné.")));

        // There are seven slots. Indices 0 and 2 are separators. Indices 1, 3, 4, 5 and 6 are read
        // by position and cast throughout the class, so reordering them breaks those casts.
        this.setParamsTab(new Parameter[7]);
        (getParamsTab())[0] = new SeparatorPanel(txt.translateStr("Nom du trait"), true, true);
        (getParamsTab())[1] = new TextParameterPanel("", "", false, true, lineNameRules);
        (getParamsTab())[2] = new SeparatorPanel(txt.translateStr("Caractéristiques"), true, true);
        (getParamsTab())[3] = new LongueurParameterPanel(txt.translateStr("Épaisseur"), unite);
        (getParamsTab())[4] = new LongueurParameterPanel(txt.translateStr("Trait 1"), unite);
        (getParamsTab())[5] = new LongueurParameterPanel(txt.translateStr("Espace"), unite);
        (getParamsTab())[6] = new LongueurParameterPanel(txt.translateStr("Trait 2"), unite);
        int border = ScreenResolution.getInstance().getInPoints(2D);
        int wDraw = ScreenResolution.getInstance().getInPoints(50D);
        int hDraw = ScreenResolution.getInstance().getInPoints(20D);

        ParametersPanel paramPane = new ParametersPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);

        //On utilise une bordure autour de panneau afin de réaliser une marge entre
        //le panneau et les limites de la zone client.
        visuPanel = new DrawPanel(3 * border, border, border, 0);
        visuPanel.setPreferredSize(new Dimension(wDraw, hDraw));

        JPanel rightPanel = new JPanel();
        rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));
        rightPanel.add(visuPanel);

        this.validationButton = new JButton(txt.translateStr("Validation"));
        validationButton.addActionListener(this);
        int buttonWidth = ScreenResolution.getInstance().getInPoints(30D);
        int buttonHeight = ScreenResolution.getInstance().getInPoints(10D);
        JPanel buttonPanel = new JPanel(new BorderLayout(0, 0));
        buttonPanel.add(validationButton, BorderLayout.CENTER);
        // The button panel gets a maximum size so the vertical BoxLayout does not stretch the
        // validation button.
        buttonPanel.setMaximumSize(new Dimension(buttonWidth, buttonHeight));
        rightPanel.add(buttonPanel);
        rightPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5 * border, 0));

        JPanel globalPanel = new JPanel();
        globalPanel.setLayout(new BoxLayout(globalPanel, BoxLayout.X_AXIS));
        globalPanel.add(paramPane);
        globalPanel.add(rightPanel);
        return globalPanel;
    }

    /**
     * Recupère le trait de la combo box. Initialise la couleur courante et l'icône
     * du bouton de couleur.
     */
    private void initButtonColor() {
        // The color field follows the line selected in the combo box, and so does the icon showing
        // it.
        int index = jChoiceLineComboBox.getSelectedIndex();
        List<String> lineNames = listLine.getLineNameList();
        String name = lineNames.get(index);
        AbstractDefLine def = listLine.getLine(name);
        this.color = def.getColor();
        AbstractTranslation txt = AbstractTranslation.getInstance();
        BufferedImage image = ColorToolBar.createImagColorString(txt.translateStr("Couleur"), color);
        this.jColorButton.setIcon(new ImageIcon(image));
    }

    /**
     * Restaure les traits à leur valeur au démarrage de la boite de dialogue.
     */
    private void initListLine() {
        List<AbstractDefLine> createdLines = new ArrayList<AbstractDefLine>();
        List<AbstractDefLine> deletedLines = new ArrayList<AbstractDefLine>();
        Collection<AbstractDefLine> currentLines = listLine.values();
        // A line deleted during the dialog has a snapshot but is no longer listed: the line object
        // itself gets its snapshot's values in the loop below and is listed again after it.
        for (AbstractDefLine deleted : defLines.keySet()) {
            if (!currentLines.contains(deleted)) {
                deletedLines.add(deleted);
            }
        }
        currentLines.addAll(deletedLines);
        for (AbstractDefLine liveLine : currentLines) {
            //Recherche de l'equivalent dans la map
            AbstractDefLine snapshot = defLines.get(liveLine);
            // A line with no snapshot was created during the dialog. It is only collected here and
            // deleted after the loop, so the collection being iterated is not changed inside the
            // loop.
            if (snapshot == null) {
                //Trait créé pendant la boite de dialogue.
                createdLines.add(liveLine);
                continue;
            }
            String name = snapshot.getName();
            Color lineColor = snapshot.getColor();
            double thickness = snapshot.getThickness();

            // The values are copied into the existing live object, so every reference already held
            // to that line sees the restored values.
            if (liveLine instanceof DefLineContinuous) {
                DefLineContinuous liveContinuous = (DefLineContinuous) liveLine;
                liveContinuous.setName(name);
                liveContinuous.setColor(lineColor);
                liveContinuous.setThickness(thickness);
            } else if (liveLine instanceof DefLineDot) {
                // The dash lengths are read from the snapshot and written into the live line.
                DefLineDot snapshotDot = (DefLineDot) snapshot;
                DefLineDot liveDot = (DefLineDot) liveLine;
                double lineDot1 = snapshotDot.getLine1();
                double espace = snapshotDot.getEspace();
                double lineDot2 = snapshotDot.getLine2();

                liveDot.setName(name);
                liveDot.setColor(lineColor);
                liveDot.setThickness(thickness);
                liveDot.setLine1(lineDot1);
                liveDot.setEspace(espace);
                liveDot.setLine2(lineDot2);
            }
        }
        for (AbstractDefLine line : createdLines) {
            listLine.deleteLine(line.getName());
        }
        for (AbstractDefLine line : deletedLines) {
            listLine.addLine(line);
        }
    }

    /**
     * Initialise l'ensemble des champs de saisie en fonction de la ligne courante.
     */
    private void initSaisie() {
        int index = jChoiceLineComboBox.getSelectedIndex();
        List<String> lineNames = listLine.getLineNameList();
        String name = lineNames.get(index);
        AbstractDefLine defLine = listLine.getLine(name);
        String lineName;
        double epaisseur;
        double trait1, espace, trait2;
        // The values are in millimetres, so each length field shows them in the dialog's unit.
        for (int i = 3; i <= 6; i++) {
            ((LongueurParameterPanel) (getParamsTab())[i]).setUnit("mm");
        }
        // isDeleted() true marks a line that may be deleted. Such a line gets editable fields. A
        // default line is locked in the block further down.
        if (defLine.isDeleted()) {
            ((TextParameterPanel) (getParamsTab())[1]).setEnabled(true);
            ((LongueurParameterPanel) (getParamsTab())[3]).setEnabled(true);
            ((LongueurParameterPanel) (getParamsTab())[4]).setEnabled(true);
            ((LongueurParameterPanel) (getParamsTab())[5]).setEnabled(true);
            ((LongueurParameterPanel) (getParamsTab())[6]).setEnabled(true);
        }
        // For a continuous line the dash fields are disabled again and shown as 0, even for a
        // deletable line.
        if (defLine instanceof DefLineContinuous) {
            DefLineContinuous continuousLine = (DefLineContinuous) defLine;
            lineName = continuousLine.getName();
            epaisseur = continuousLine.getThickness();
            ((TextParameterPanel) (getParamsTab())[1]).setText(lineName);
            ((LongueurParameterPanel) (getParamsTab())[3]).setVal(new DoubleField(epaisseur, true));
            ((LongueurParameterPanel) (getParamsTab())[4]).setEnabled(false);
            ((LongueurParameterPanel) (getParamsTab())[5]).setEnabled(false);
            ((LongueurParameterPanel) (getParamsTab())[6]).setEnabled(false);
            ((LongueurParameterPanel) (getParamsTab())[4]).setVal(new DoubleField(0D, false));
            ((LongueurParameterPanel) (getParamsTab())[5]).setVal(new DoubleField(0D, false));
            ((LongueurParameterPanel) (getParamsTab())[6]).setVal(new DoubleField(0D, false));
        } else if (defLine instanceof DefLineDot) {
            DefLineDot dotLine = (DefLineDot) defLine;
            lineName = dotLine.getName();
            epaisseur = dotLine.getThickness();
            trait1 = dotLine.getLine1();
            espace = dotLine.getEspace();
            trait2 = dotLine.getLine2();
            ((TextParameterPanel) (getParamsTab())[1]).setText(lineName);
            ((LongueurParameterPanel) (getParamsTab())[3]).setVal(new DoubleField(epaisseur, true));
            ((LongueurParameterPanel) (getParamsTab())[4]).setEnabled(true);
            ((LongueurParameterPanel) (getParamsTab())[5]).setEnabled(true);
            ((LongueurParameterPanel) (getParamsTab())[6]).setEnabled(true);
            ((LongueurParameterPanel) (getParamsTab())[4]).setVal(new DoubleField(trait1, true));
            ((LongueurParameterPanel) (getParamsTab())[5]).setVal(new DoubleField(espace, true));
            ((LongueurParameterPanel) (getParamsTab())[6]).setVal(new DoubleField(trait2, true));
        }
        // A default line shows its values but no field can be edited.
        if (!defLine.isDeleted()) {
            ((TextParameterPanel) (getParamsTab())[1]).setEnabled(false);
            ((LongueurParameterPanel) (getParamsTab())[3]).setEnabled(false);
            ((LongueurParameterPanel) (getParamsTab())[4]).setEnabled(false);
            ((LongueurParameterPanel) (getParamsTab())[5]).setEnabled(false);
            ((LongueurParameterPanel) (getParamsTab())[6]).setEnabled(false);
        }
        visuPanel.repaint();
    }

    /**
     * Traitement du champ de saisie pour la couleur de la ligne.
     */
    private void treatColorLineButton() {
        int index = jChoiceLineComboBox.getSelectedIndex();
        List<String> lineNames = listLine.getLineNameList();
        String name = lineNames.get(index);
        AbstractDefLine defLine = listLine.getLine(name);
        // The chooser starts from the selected line's current color.
        ColorChooserDialog colorChooser = new ColorChooserDialog(defLine.getColor());
        JColorChooser.createDialog(theFrame, AbstractTranslation.getInstance().translateStr(
                "Choix de la couleur courante"), true, colorChooser, new ColorOkActionListener(colorChooser),
                new ColorCancelActionListener()).setVisible(true);
        // The color dialog is modal, so this line runs only after it is closed. By then any chosen
        // color has already been applied to the line, or kept for the line being created.
        getOkButton().setEnabled(!this.compareListLine());
    }

    /**
     * Création d'un trait continu.
     */
    private void treatContinuousLineButton() {
        // A new line starts black with every field at zero. The dialog stays in CREATE mode until
        // the validation button is pressed.
        this.color = Color.BLACK;
        visuPanel.repaint();
        // This mode decides, in treatValidateButton, whether the fields create a line or overwrite
        // the selected one.
        stateDialog = CREATE;
        ((TextParameterPanel) (getParamsTab())[1]).setEnabled(true);
        ((LongueurParameterPanel) (getParamsTab())[3]).setEnabled(true);
        ((LongueurParameterPanel) (getParamsTab())[4]).setEnabled(false);
        ((LongueurParameterPanel) (getParamsTab())[5]).setEnabled(false);
        ((LongueurParameterPanel) (getParamsTab())[6]).setEnabled(false);
        ((TextParameterPanel) (getParamsTab())[1]).setText("");
        ((LongueurParameterPanel) (getParamsTab())[3]).setVal(new DoubleField(0D, false));
        ((LongueurParameterPanel) (getParamsTab())[4]).setVal(new DoubleField(0D, false));
        ((LongueurParameterPanel) (getParamsTab())[5]).setVal(new DoubleField(0D, false));
        ((LongueurParameterPanel) (getParamsTab())[6]).setVal(new DoubleField(0D, false));
        this.treatEmptyField();
    }

    /**
     * Efface un trait.
     */
    private void treatDeleteLineButton() {
        int index = jChoiceLineComboBox.getSelectedIndex();
        List<String> lineNames = listLine.getLineNameList();
        String name = lineNames.get(index);
        AbstractDefLine defLine = listLine.getLine(name);
        boolean isDeleted = defLine.isDeleted();
        // Only a line whose isDeleted() is true may be removed. A default line only produces a
        // message.
        if (isDeleted) {
            listLine.deleteLine(name);
            // After a deletion the selection moves to DefLineContinuous.LINE_070. The color button
            // and the fields are then reloaded from that selection.
            jChoiceLineComboBox.initComboBox(listLine, null, DefLineContinuous.LINE_070);
            this.initButtonColor();
            initSaisie();
            // Deleting a line changes the count, so OK becomes enabled against the snapshot.
            getOkButton().setEnabled(!this.compareListLine());
        } else {
            AbstractTranslation txt = AbstractTranslation.getInstance();
            String title = txt.translateStr("Suppression d\u2019un trait");
            String message = txt.translateStr("Le trait est un trait par défaut.");
            List<String> lst = new ArrayList<String>();
            lst.add(message);
            MessageDialog dialog = new MessageDialog(theFrame, title, lst, MessageDialog.OK_OPTION, MessageDialog.ERROR_ICON);
            dialog.setVisible(true);
        }
    }

    /**
     * Création d'un trait pointillé.
     */
    private void treatDotLineButton() {
        this.color = Color.BLACK;
        visuPanel.repaint();
        // Unlike a continuous line, all three dash fields are enabled here.
        stateDialog = CREATE;
        ((TextParameterPanel) (getParamsTab())[1]).setEnabled(true);
        ((LongueurParameterPanel) (getParamsTab())[3]).setEnabled(true);
        ((LongueurParameterPanel) (getParamsTab())[4]).setEnabled(true);
        ((LongueurParameterPanel) (getParamsTab())[5]).setEnabled(true);
        ((LongueurParameterPanel) (getParamsTab())[6]).setEnabled(true);
        ((TextParameterPanel) (getParamsTab())[1]).setText("");
        ((LongueurParameterPanel) (getParamsTab())[3]).setVal(new DoubleField(0D, false));
        ((LongueurParameterPanel) (getParamsTab())[4]).setVal(new DoubleField(0D, false));
        ((LongueurParameterPanel) (getParamsTab())[5]).setVal(new DoubleField(0D, false));
        ((LongueurParameterPanel) (getParamsTab())[6]).setVal(new DoubleField(0D, false));
        this.treatEmptyField();
    }

    /**
     * Valide la création d'un nouveau trait ou la définition d'un trait.
     */
    private void treatValidateButton() {
        // In CREATE mode a new line is added. In MODIFY mode the selected live line is updated in
        // place, and its type decides which fields are read.
        if (stateDialog == CREATE) {
            String name = ((TextParameterPanel) (getParamsTab())[1]).getText();
            double epaisseur = ((LongueurParameterPanel) (getParamsTab())[3]).getValueInMillis();
            double trait1 = ((LongueurParameterPanel) (getParamsTab())[4]).getValueInMillis();
            double espace = ((LongueurParameterPanel) (getParamsTab())[5]).getValueInMillis();
            double trait2 = ((LongueurParameterPanel) (getParamsTab())[6]).getValueInMillis();
            AbstractDefLine defLine;
            // A line with a zero space, or with both dashes at zero, is built as continuous. For
            // example, trait1 = 2, espace = 0 and trait2 = 3 gives a continuous line. The preview
            // uses the same rule in getDefLine, so what is shown matches what is created.
            if ((espace == 0D) || ((trait1 == 0D) && (trait2 == 0D))) {
                defLine = new DefLineContinuous(name, epaisseur);
            } else {
                defLine = new DefLineDot(name, epaisseur, trait1, espace, trait2);
            }
            // The new line takes the color chosen since its creation button, as previewed.
            defLine.setColor(this.color);
            // After a creation the new line becomes the selection, and the dialog goes back to
            // MODIFY mode.
            listLine.addLine(defLine);
            jChoiceLineComboBox.initComboBox(listLine, null, defLine);
            validationButton.setEnabled(false);
            // OK is enabled only while at least one line differs from its snapshot.
            getOkButton().setEnabled(!this.compareListLine());
            this.initButtonColor();
            stateDialog = MODIFY;
        } else if (stateDialog == MODIFY) {
            //Récupère le trait courant.
            int index = jChoiceLineComboBox.getSelectedIndex();
            List<String> lineNames = listLine.getLineNameList();
            String name = lineNames.get(index);
            AbstractDefLine defLine = listLine.getLine(name);
            // The color is not set here. In this mode it is written directly to the line by
            // ColorOkActionListener.
            if (defLine instanceof DefLineContinuous) {
                DefLineContinuous continuousLine = (DefLineContinuous) defLine;
                String newName = ((TextParameterPanel) (getParamsTab())[1]).getText();
                double newThickness = ((LongueurParameterPanel) (getParamsTab())[3]).getValueInMillis();
                continuousLine.setName(newName);
                continuousLine.setThickness(newThickness);
            } else if (defLine instanceof DefLineDot) {
                DefLineDot dotLine = (DefLineDot) defLine;
                String newName = ((TextParameterPanel) (getParamsTab())[1]).getText();
                double newThickness = ((LongueurParameterPanel) (getParamsTab())[3]).getValueInMillis();
                double newLine1 = ((LongueurParameterPanel) (getParamsTab())[4]).getValueInMillis();
                double newEspace = ((LongueurParameterPanel) (getParamsTab())[5]).getValueInMillis();
                double newLine2 = ((LongueurParameterPanel) (getParamsTab())[6]).getValueInMillis();
                dotLine.setName(newName);
                dotLine.setThickness(newThickness);
                dotLine.setLine1(newLine1);
                dotLine.setEspace(newEspace);
                dotLine.setLine2(newLine2);
            }
            jChoiceLineComboBox.initComboBox(listLine, null, defLine);
            validationButton.setEnabled(false);
            getOkButton().setEnabled(!this.compareListLine());
        }
    }

    //********************************************************************
    //                  Classes internes
    //********************************************************************
    /**
     * Classe interne réalisant le panneau pour la visualisation des traits.
     */
    private class DrawPanel extends JPanel {

        /**
         * Bord de la visualisation.
         */
        private static final int BORDER_FRAME = 10;
        /**
         * Indique la version de la classe.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Marge du bas.
         */
        private final int borderBottom;
        /**
         * Marge de gauche.
         */
        private final int borderLeft;
        /**
         * Marge de droite.
         */
        private final int borderRight;
        /**
         * Marge du haut.
         */
        private final int borderTop;

        /**
         * Constructeur par défaut.
         * @param borderTop Marge du haut du canevas.
         * @param borderRight Marge de droite du canevas.
         * @param borderBottom Marge du bas du canevas.
         * @param borderLeft Marge de gauche du canevas.
         */
        DrawPanel(final int borderTop, final int borderRight, final int borderBottom, final int borderLeft) {
            super();
            this.borderTop = borderTop;
            this.borderRight = borderRight;
            this.borderBottom = borderBottom;
            this.borderLeft = borderLeft;
        }

        /**
         * Surcharge la méthode pour dessiner le trait défini par l'utilisateur.
         * @param g Objet graphique sur lequel il faut dessiner.
         */
        @Override
        public void paint(final Graphics g) {
            // The color is saved before any drawing so that the finally block can restore it.
            Color oldColor = g.getColor();
            try {
                super.paint(g);
                // Clipping to the inner rectangle keeps the preview line out of the margins.
                g.setClip(getClipping());
                if (g instanceof Graphics2D) {
                    Graphics2D graphics = (Graphics2D) g;
                    DocVisuInfo docVisuInfo = new DocVisuInfo(getResolution());
                    int scale = 1;
                    // A scale of 1 is used both for the clip and for the point conversions below,
                    // so the two stay consistent.
                    RectangleClip2D clip = docVisuInfo.getRecClip2D(scale, g.getClipBounds());
                    Dimension d = this.getSize();
                    g.setColor(Color.WHITE);
                    g.fillRect(borderLeft, borderTop, d.width - borderLeft - borderRight, d.height - borderTop
                            - borderBottom);
                    g.setColor(Color.BLACK);
                    int width = ScreenResolution.getInstance().getInPoints(0.5D);
                    graphics.setStroke(new BasicStroke(width));
                    // The outline is inset by the stroke width on every side. For example, a width
                    // of 200, margins of 0 and 4, and a stroke of 1 give x = 1 and w = 200 − 0 − 4
                    // − 2 = 194.
                    g.drawRect(borderLeft + width, borderTop + width, d.width - borderLeft - borderRight - 2 * width,
                            d.height - borderTop - borderBottom - 2 * width);

                    String name = ((TextParameterPanel) (getParamsTab())[1]).getText();
                    double epaisseur = ((LongueurParameterPanel) (getParamsTab())[3]).getValueInMillis();
                    double trait1 = ((LongueurParameterPanel) (getParamsTab())[4]).getValueInMillis();
                    double espace = ((LongueurParameterPanel) (getParamsTab())[5]).getValueInMillis();
                    double trait2 = ((LongueurParameterPanel) (getParamsTab())[6]).getValueInMillis();
                    // A zero thickness draws no line, nor does a negative one being typed. The
                    // creation buttons reset every field to 0, so the preview stays empty until a
                    // thickness is entered.
                    if (epaisseur > 0D) {
                        AbstractDefLine defLine = getDefLine(name, epaisseur, trait1, espace, trait2);
                        // p1 is the bottom-left corner and p2 the top-right corner, each inset
                        // BORDER_FRAME pixels from the margins, so the sample segment is drawn as
                        // a diagonal.
                        Point2D p1 = docVisuInfo.getPoint2D(scale, new Point(borderLeft + BORDER_FRAME, d.height
                                - BORDER_FRAME - borderBottom));
                        Point2D p2 = docVisuInfo.getPoint2D(scale, new Point(d.width - BORDER_FRAME - borderRight,
                                BORDER_FRAME + borderTop));
                        Segment2D segment = new Segment2D(p1, p2);
                        Segment2DDesign segment2DDesign = new Segment2DDesign(segment, defLine);
                        segment2DDesign.setColor(getColor());
                        segment2DDesign.draw(graphics, 0, null, clip, null, docVisuInfo, false, false);
                    }
                }
            } catch (NullVector2DException e) {
                //Ne doit pas arriver
                throw new NeverHappendException(e);
            } catch (ElementBadDefinedtException e) {
                //Ne doit pas arriver
                throw new NeverHappendException(e);
            } finally {
                // The caller's drawing color is restored even when drawing throws.
                g.setColor(oldColor);
            }
        }

        /**
         * Retourne le clipping de la zone graphique.
         * @return Le clipping de la zone graphique.
         */
        private Rectangle getClipping() {
            Dimension d = this.getSize();
            return (new Rectangle(borderLeft, borderTop, d.width - borderLeft - borderRight, d.height - borderTop
                    - borderBottom));
        }

        /**
         * Reconstitue la ligne graphique à partir des informations.
         * @param name Nom du trait.
         * @param epaisseur Épaisseur du trait.
         * @param trait1 Longueur du trait 1 dans le cas d'un trait pointillé.
         * @param espace Longueur de l'espace dans le cas d'un trait pointillé.
         * @param trait2 Longueur du trait 2 dans le cas d'un trait pointillé.
         * @return la ligne contenant les informations.
         */
        private AbstractDefLine getDefLine(final String name, final double epaisseur, final double trait1, final double espace,
                final double trait2) {
            AbstractDefLine defLine;
            // This is the same rule as in treatValidateButton: a zero space, or two zero dashes,
            // gives a continuous line.
            if ((espace == 0D) || ((trait1 == 0D) && (trait2 == 0D))) {
                defLine = new DefLineContinuous(name, epaisseur);
            } else {
                defLine = new DefLineDot(name, epaisseur, trait1, espace, trait2);
            }
            return defLine;
        }
    }

    /**
     * Classe interne pour gérer la sélection de la couleur de la ligne.
     */
    private class ColorOkActionListener implements ActionListener{

        /**
         * Boite de dialogue.
         */
        private final ColorChooserDialog dialog;

        /**
         * Constructeur par défaut avec la boite de dialogue.
         * @param dialog Boite de dialogue pour la sélection de la couleur.
         */
        ColorOkActionListener(final ColorChooserDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Code de gestion de la validation de la couleur.
         * @param actionEvent Évènement soulevé.
         */
        @Override
        public void actionPerformed(final ActionEvent actionEvent) {
            int index = LinesDialog.this.getjChoiceLineComboBox().getSelectedIndex();
            List<String> lineNames = LinesDialog.this.getListLine().getLineNameList();
            String name = lineNames.get(index);
            AbstractDefLine defLine = LinesDialog.this.getListLine().getLine(name);
            // The color is written straight to the live line. Only the snapshot taken at
            // construction lets Cancel undo it. A line being created takes it when validated.
            LinesDialog.this.setColor(dialog.getColor());
            Color color = LinesDialog.this.getColor();
            if (LinesDialog.this.stateDialog == MODIFY) {
                defLine.setColor(color);
            }
            AbstractTranslation txt = AbstractTranslation.getInstance();

            BufferedImage image = ColorToolBar.createImagColorString(txt.translateStr("Couleur"), color);
            LinesDialog.this.getColorButton().setIcon(new ImageIcon(image));
            // The combo box is re-initialized so its entry shows the new color.
            LinesDialog.this.getjChoiceLineComboBox().initComboBox(defLine);
            LinesDialog.this.getVisuPanel().repaint();
        }
    }

    /**
     * Classe interne pour gérer l'annulation de la sélection de la couleur.
     */
    private static class ColorCancelActionListener implements ActionListener{

        /**
         * Constructeur par défaut.
         */
        ColorCancelActionListener() {
            super();
        }

        /**
         * Code de gestion de l'annulation de la couleur.
         * @param actionEvent Évènement soulevé.
         */
        @Override
        public void actionPerformed(final ActionEvent actionEvent) {
            //La couleur est retenue dans la première classe.
        }
    }
}
