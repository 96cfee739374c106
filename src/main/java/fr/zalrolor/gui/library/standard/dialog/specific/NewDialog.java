package fr.zalrolor.gui.library.standard.dialog.specific;

import fr.zalrolor.gui.library.standard.combobox.ComboBoxFormat;
import fr.zalrolor.gui.library.standard.combobox.ComboBoxUnit;
import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialog;
import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialogUnit;
import fr.zalrolor.gui.library.standard.dialog.base.MessageDialog;
import fr.zalrolor.gui.library.standard.dialog.panel.IntegerField;
import fr.zalrolor.gui.library.standard.dialog.panel.IntegerParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.LongueurParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.Parameter;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.RuleField;
import fr.zalrolor.gui.library.standard.dialog.panel.RulesField;
import fr.zalrolor.gui.library.standard.dialog.panel.SeparatorPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.TextField;
import fr.zalrolor.gui.library.standard.dialog.panel.TextParameterPanel;
import fr.zalrolor.gui.library.standard.screen.Components;
import fr.zalrolor.gui.library.standard.screen.ScreenResolution;
import fr.zalrolor.kernel.data.DocFormatList;
import fr.zalrolor.kernel.data.SizeDocument;
import fr.zalrolor.kernel.document.DocFormat;
import fr.zalrolor.kernel.translation.AbstractTranslation;
import fr.zalrolor.kernel.unit.UnitMeasure;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The dialog for set parameters of the document.
 */
public class NewDialog extends AbstractDialog {
    /**
     * The serial version id for Serializable Interface.
     */
    private static final long serialVersionUID = 0x01L;

    /**
     * Spacing around the choice format JComboBox.
     */
    private static final Insets INSETS_CHOICE_COMBOBOX = new Insets(10, 10, 0, 10);

    /**
     * Spacing around the choice format JLabel.
     */
    private static final Insets INSETS_CHOICE_LABEL = new Insets(12, 10, 0, 10);

    /**
     * Spacing around the button for deleting a format.
     */
    private static final Insets INSETS_DELETE_BUTTON = new Insets(10, 10, 0, 10);

    /**
     * Spacing around the personal format button.
     */
    private static final Insets INSETS_FORMAT_BUTTON = new Insets(10, 10, 0, 10);

    /**
     * Number of parameters in the this dialog.
     */
    private static final int PARAM_SIZE = 0x03;

    /**
     * Rank of the parameter for the file name.
     */
    private static final int FILENAME = 0x00;

    /**
     * Rank of the parameter for the denominator of the scale.
     */
    private static final int SCALE_DEN = 0x01;

    /**
     * Rank of the parameter for the numerator of the scale.
     */
    private static final int SCALE_NUM = 0x02;

    /**
     * The height of the choice format JComboBox.
     */
    private static final double HEIGHT_COMBO = 12.0;

    /**
     * The width of the choice format JComboBox.
     */
    private static final double WIDTH_COMBO = 33.0;

    /**
     * Choice format JComboBox.
     */
    private final ComboBoxFormat choiceComboBox;

    /**
     * The JComboBox for the unit.
     */
    private final ComboBoxUnit comboUnit;

    /**
     * Set of parameters for set all the parameters of the document.
     */
    private final DocFormat docFormat;

    /**
     * The frame which own this dialog.
     */
    private final Frame frame;

    /**
     * Button group of the type of frame.
     */
    private final ButtonGroup frameButtonGroup;

    /**
     * Radio button for selecting a frame with a cartridge.
     */
    private final JRadioButton frameCartridgeRadioButton;

    /**
     * Check box for enables the frame (the cartridge depends on the frame).
     */
    private final JCheckBox frameCheckBox;

    /**
     * Label of the choice format JComboBox.
     */
    private final JLabel jChoiceLabel;

    /**
     * Button for deleting a existing format.
     */
    private final JButton jDeleteFormatButton;

    /**
     * File name Label.
     */
    private final JLabel jFileNameLabel;

    /**
     * Radio button for selecting a frame without a cartridge.
     */
    private final JRadioButton jFrameAloneRadioButton;

    /**
     * Button for creating a personal format.
     */
    private final JButton jPersonnalFormatButton;

    /**
     * Radio button for selecting a landscape format.
     */
    private final JRadioButton landscapeRadioButton;

    /**
     * The list of formats for document.
     */
    private final DocFormatList listFormatDocument;

    /**
     * Button group of the orientation of the document.
     */
    private final ButtonGroup orientationButtonGroup;

    /**
     * Radio button for selecting a portrait format.
     */
    private final JRadioButton portraitRadioButton;

    /**
     * The panel with graphic elements of the panel.
     */
    private final DrawPanel visualPanel;

    /**
     * Creates a new instance.
     * @param newFrame The Frame from that the dialog is displayed.
     * @param newListFormatDocument The list of the format for the document.
     * @param newUnit The String which contains the unit for measuring
     * the document.
     */
    public NewDialog(final Frame newFrame, final DocFormatList newListFormatDocument,
                     final String newUnit) {
        super(newFrame, AbstractTranslation.getInstance().translateStr("Création d’un nouveau document"));

        // The parameter array must exist before the FILENAME, SCALE_DEN and SCALE_NUM slots are
        // filled. PARAM_SIZE must stay one more than the highest rank.
        setParamsTab(new Parameter[PARAM_SIZE]);

        jFileNameLabel = Components.getJLabelComponent();
        final TextParameterPanel textParameterNamePanel = new TextParameterPanel("", "", true, true);
        final TextField nameField = textParameterNamePanel.getValue();
        final int width = ScreenResolution.getInstance().getInPoints(50.0);
        // Only the width is forced here; the field keeps its own preferred height. The scale
        // fields, the unit combo box and the preview follow the same pattern.
        nameField.setPreferredSize(new Dimension(width, nameField.getPreferredSize().height));
        getParamsTab()[FILENAME] = textParameterNamePanel;

        comboUnit = Components.getComboBoxUnit(newUnit);
        comboUnit.setActionListener(this);

        docFormat = new DocFormat();

        frameButtonGroup = new ButtonGroup();
        frameCartridgeRadioButton = Components.getJRadioButton();
        frameCheckBox = Components.getJCheckBox();
        jChoiceLabel = Components.getJLabelComponent();
        jDeleteFormatButton = Components.getJButton();
        jFrameAloneRadioButton = Components.getJRadioButton();
        jPersonnalFormatButton = Components.getJButton();

        final IntegerParameterPanel integerParamScaleDen = new IntegerParameterPanel("", 1, false, true);
        final IntegerParameterPanel integerParamScaleNum = new IntegerParameterPanel("", 1, false, true);
        getParamsTab()[SCALE_DEN] = integerParamScaleDen;
        getParamsTab()[SCALE_NUM] = integerParamScaleNum;
        final AbstractTranslation abstractTranslation = AbstractTranslation.getInstance();
        final RulesField rules = new RulesField();
        // The same rules are added to both the numerator and the denominator. By their messages,
        // they reject zero and non-positive values.
        final RuleField notZeroRule = new RuleField(RuleField.TYPE_INTEGER, RuleField.OP_DIFF, "0", abstractTranslation.translateStr("Le champ ne peut pas prendre la valeur 0.0"));
        final RuleField positiveRule = new RuleField(RuleField.TYPE_INTEGER, RuleField.OP_SUP, "0", abstractTranslation.translateStr("La valeur doit être positive"));
        rules.add(notZeroRule);
        rules.add(positiveRule);
        ((IntegerParameterPanel) getParamsTab()[SCALE_DEN]).getRules().addAll(rules);
        ((IntegerParameterPanel) getParamsTab()[SCALE_NUM]).getRules().addAll(rules);
        final IntegerField integerFieldScaleDen = integerParamScaleDen.getValue();
        final IntegerField integerFieldScaleNum = integerParamScaleNum.getValue();
        final int widthEdit = ScreenResolution.getInstance().getInPoints(5.0);
        integerFieldScaleDen.setPreferredSize(new Dimension(widthEdit, integerFieldScaleDen.getPreferredSize().height));
        integerFieldScaleNum.setPreferredSize(new Dimension(widthEdit, integerFieldScaleNum.getPreferredSize().height));

        orientationButtonGroup = new ButtonGroup();
        landscapeRadioButton = Components.getJRadioButton();
        portraitRadioButton = Components.getJRadioButton();

        // DrawPanel is an inner class whose paint reads this dialog's format combo box, unit combo
        // box and buttons. Those are assigned further down, so the panel must not paint before the
        // constructor finishes.
        visualPanel = new DrawPanel();

        frame = newFrame;

        listFormatDocument = newListFormatDocument;
        // A fresh DocFormat provides the format that is preselected in the combo box.
        final SizeDocument selectedFormat = docFormat.getSelectedFormat();
        final int widthCombo = ScreenResolution.getInstance().getInPoints(WIDTH_COMBO);
        final int heightCombo = ScreenResolution.getInstance().getInPoints(HEIGHT_COMBO);
        final Dimension dimension = new Dimension(widthCombo, heightCombo);
        choiceComboBox = new ComboBoxFormat(newListFormatDocument, selectedFormat, dimension);
        choiceComboBox.setActionListener(this);

        init();

        // This must run after the panels are built. The builders preselect portrait and frame
        // alone, and would otherwise overwrite the orientation, frame type and frame state taken
        // from docFormat.
        init(docFormat);
    }

    @Override
    public void actionPerformed(final ActionEvent ae) {
        // Base handling runs first. Each of the four treat methods filters by the source's class
        // and identity. JRadioButton, JButton, JCheckBox and JComboBox do not extend one another,
        // so at most one of the methods acts on a given event.
        super.actionPerformed(ae);

        final Object source = ae.getSource();

        treatRadioButton(source);
        treatButton(source);
        treatCheckBox(source);
        treatComboBox(source);
    }

    /**
     * Gets the selected unit.
     * @return The string which represents the unit.
     */
    public String getChoiceUnit() {
        return comboUnit.getSelected();
    }

    /**
     * Gets the set of parameters.
     * @return The parameters of the document.
     */
    public DocFormat getDocFormat() {
        return docFormat;
    }

    /**
     * Gets the list of formats.
     * @return The list of formats managed by the application.
     */
    public DocFormatList getListFormatDocument() {
        return listFormatDocument;
    }

    /**
     * Gets the denominator of the scale.
     * @return The denominator of the scale.
     */
    public int getScaleDen() {
        final IntegerParameterPanel parameterScaleDen = (IntegerParameterPanel) getParamsTab()[SCALE_DEN];
        return parameterScaleDen.getValue().getValue();
    }

    /**
     * Gets the numerator of the scale.
     * @return The numerator of the scale.
     */
    public int getScaleNum() {
        final IntegerParameterPanel parameterScaleNum = (IntegerParameterPanel) getParamsTab()[SCALE_NUM];
        return parameterScaleNum.getValue().getValue();
    }

    /**
     * Builds the panel.
     * @return The panel.
     */
    @Override
    protected JPanel createClientPanel() {
        final JPanel clientPanel = new JPanel();
        clientPanel.setLayout(new BoxLayout(clientPanel, BoxLayout.Y_AXIS));

        final JPanel panelOne = createClientOnePanel();
        final JPanel panelTwo = createClientTwoPanel();

        clientPanel.add(panelOne);
        clientPanel.add(panelTwo);

        return clientPanel;
    }

    /**
     * Actions if the user clicks on OK button.
     */
    @Override
    protected void treatOkButton() {
        // Orientation is coded 1 for portrait and 2 for landscape, the same codes init(DocFormat)
        // reads. If neither button is selected, the previous value is kept.
        if (getPortraitRadioButton().isSelected()) {
            docFormat.setOrientation(1);
        } else if (getLandscapeRadioButton().isSelected()) {
            docFormat.setOrientation(2);
        }

        final SizeDocument newSize = getChoiceComboBox().getSelected();
        docFormat.setSelectedFormat(newSize);

        // Frame type is coded 1 for frame alone and 2 for frame with cartridge. It is stored even
        // when the frame check box is cleared; setFrameActive records whether the frame applies.
        if (jFrameAloneRadioButton.isSelected()) {
            docFormat.setFrame(1);
        } else if (getFrameCartridgeRadioButton().isSelected()) {
            docFormat.setFrame(2);
        }

        final boolean isFrame = getFrameCheckBox().isSelected();
        final String fileName = getFileName();
        final int scaleNum = getScaleNum();
        final int scaleDen = getScaleDen();

        docFormat.setFrameActive(isFrame);
        docFormat.setFileName(fileName);
        docFormat.setUnit(getChoiceUnit());
        docFormat.setScaleNum(scaleNum);
        docFormat.setScaleDen(scaleDen);

        // The base OK handling runs only after docFormat holds every value, so whatever it
        // triggers sees the final settings.
        super.treatOkButton();
    }

    /**
     * Gets the choice format combo box.
     * @return The choice format JComboBox.
     */
    ComboBoxFormat getChoiceComboBox() {
        return choiceComboBox;
    }

    /**
     * Gets the frame which own the dialog.
     * @return The frame which own the dialog.
     */
    Frame getFrame() {
        return frame;
    }

    /**
     * Gets the “frame cartridge” radio button.
     * @return The frame cartridge JRadioButton.
     */
    JRadioButton getFrameCartridgeRadioButton() {
        return frameCartridgeRadioButton;
    }

    /**
     * Gets the “frame” check box.
     * @return The frame JCheckBox.
     */
    JCheckBox getFrameCheckBox() {
        return frameCheckBox;
    }

    /**
     * Gets the landscape button.
     * @return The landscape JRadioButton.
     */
    JRadioButton getLandscapeRadioButton() {
        return landscapeRadioButton;
    }

    /**
     * Gets the portrait button.
     * @return The portrait JRadioButton.
     */
    JRadioButton getPortraitRadioButton() {
        return portraitRadioButton;
    }

    /**
     * Builds the format choice panel. Document format, format management buttons.
     * @return The format choice panel.
     */
    private JPanel createChoicePanel() {
        final JPanel panelChoice = new JPanel();
        panelChoice.setLayout(new GridBagLayout());

        final AbstractTranslation abstractTranslation = AbstractTranslation.getInstance();
        jChoiceLabel.setText(abstractTranslation.translateStr("Choix du format"));
        final Font labelFont = jChoiceLabel.getFont();
        final Font boldFont = new Font(labelFont.getName(), Font.BOLD, labelFont.getSize());
        jChoiceLabel.setFont(boldFont);

        final ComboBoxFormat formatChoice = getChoiceComboBox();
        formatChoice.addActionListener(this);

        jPersonnalFormatButton.setText(abstractTranslation.translateStr("Format personnalisé"));
        // Only the height is fixed, at 35, so both format buttons line up while keeping the width
        // their text needs.
        jPersonnalFormatButton.setPreferredSize(new Dimension(jPersonnalFormatButton.getPreferredSize().width, 35));
        jPersonnalFormatButton.addActionListener(this);

        jDeleteFormatButton.setText(abstractTranslation.translateStr("Suppression du format"));
        jDeleteFormatButton.setPreferredSize(new Dimension(jDeleteFormatButton.getPreferredSize().width, 35));
        jDeleteFormatButton.addActionListener(this);

        int rank = 0;
        int anchor = GridBagConstraints.NORTHWEST;
        int fill = GridBagConstraints.HORIZONTAL;
        // Each component takes the next row, so rank++ keeps the rows in insertion order.
        GridBagConstraints constraints = new GridBagConstraints(0, rank++, 1, 1, 0.0, 0.0, anchor, fill, INSETS_CHOICE_LABEL, 0, 0);
        panelChoice.add(jChoiceLabel, constraints);

        fill = GridBagConstraints.HORIZONTAL;
        constraints = new GridBagConstraints(0, rank++, 1, 1, 0.0, 0.0, anchor, fill, INSETS_CHOICE_COMBOBOX, 0, 0);
        panelChoice.add(formatChoice, constraints);

        fill = GridBagConstraints.HORIZONTAL;
        constraints = new GridBagConstraints(0, rank++, 1, 1, 0.0, 0.0, anchor, fill, INSETS_FORMAT_BUTTON, 0, 0);
        panelChoice.add(jPersonnalFormatButton, constraints);

        fill = GridBagConstraints.HORIZONTAL;
        constraints = new GridBagConstraints(0, rank++, 1, 1, 0.0, 0.0, anchor, fill, INSETS_DELETE_BUTTON, 0, 0);
        panelChoice.add(jDeleteFormatButton, constraints);

        // This filler is the only cell with weights. It takes all the extra space and keeps the
        // controls packed at the top.
        constraints = new GridBagConstraints(0, rank++, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);
        final JPanel fillPanel = new JPanel();
        panelChoice.add(fillPanel, constraints);

        return panelChoice;
    }

    /**
     * Builds the panel number one.
     * Configuration panel and visualization panel.
     * @return The first of the two panels of this dialog.
     */
    private JPanel createClientOnePanel() {
        final JPanel panelOne = new JPanel();
        panelOne.setLayout(new BoxLayout(panelOne, BoxLayout.X_AXIS));

        final JPanel panelConfiguration = createConfigurationPanel();
        final JPanel panelVisualisation = createVisualizationPanel();

        panelOne.add(panelConfiguration);
        panelOne.add(panelVisualisation);

        return panelOne;
    }

    /**
     * Builds the panel number two.
     * Format choice panel and frame panel.
     * @return The second of the two panels of this dialog.
     */
    private JPanel createClientTwoPanel() {
        final JPanel panelTwo = new JPanel();
        panelTwo.setLayout(new BoxLayout(panelTwo, BoxLayout.X_AXIS));

        final JPanel panelChoiceFormat = createChoicePanel();
        final JPanel panelFrame = createFramePanel();

        panelTwo.add(panelChoiceFormat);
        panelTwo.add(panelFrame);

        return panelTwo;
    }

    /**
     * Builds the configuration panel.
     * File name, document orientation.
     * @return The configuration panel.
     */
    private JPanel createConfigurationPanel() {
        final JPanel panelConfiguration = new JPanel();
        final GridBagLayout layout = new GridBagLayout();
        panelConfiguration.setLayout(layout);

        final AbstractTranslation abstractTranslation = AbstractTranslation.getInstance();
        jFileNameLabel.setText(abstractTranslation.translateStr("Nom du fichier"));
        final Font labelFont = jFileNameLabel.getFont();
        final Font boldFont = new Font(labelFont.getName(), Font.BOLD, labelFont.getSize());
        jFileNameLabel.setFont(boldFont);

        final JRadioButton portrait = getPortraitRadioButton();
        portrait.setText(abstractTranslation.translateStr("Portrait"));
        portrait.addActionListener(this);
        final JRadioButton landscape = getLandscapeRadioButton();
        landscape.setText(abstractTranslation.translateStr("Paysage"));
        landscape.addActionListener(this);
        orientationButtonGroup.add(portrait);
        orientationButtonGroup.add(landscape);
        // Portrait is the default orientation, and the ButtonGroup keeps the two buttons
        // exclusive.
        orientationButtonGroup.setSelected(portrait.getModel(), true);

        int rank = 0;
        int anchor = GridBagConstraints.NORTHWEST;
        int fill = GridBagConstraints.HORIZONTAL;
        GridBagConstraints constraints = new GridBagConstraints(0, rank++, 1, 1, 1.0, 0.0, anchor, fill, new Insets(10, 10, 5, 10), 0, 0);
        panelConfiguration.add(jFileNameLabel, constraints);

        fill = GridBagConstraints.HORIZONTAL;
        constraints = new GridBagConstraints(0, rank++, 1, 1, 0.0, 0.0, anchor, fill, new Insets(5, 10, 0, 15), 0, 0);
        final Parameter parameterPanelName = getParamsTab()[FILENAME];
        final TextField nameField = ((TextParameterPanel) parameterPanelName).getValue();
        panelConfiguration.add(nameField, constraints);

        fill = GridBagConstraints.HORIZONTAL;
        constraints = new GridBagConstraints(0, rank++, 1, 1, 0.0, 0.0, anchor, fill, new Insets(10, 20, 0, 10), 0, 0);
        panelConfiguration.add(portrait, constraints);

        fill = GridBagConstraints.HORIZONTAL;
        constraints = new GridBagConstraints(0, rank++, 1, 1, 0.0, 0.0, anchor, fill, new Insets(0, 20, 0, 10), 0, 0);
        panelConfiguration.add(landscape, constraints);

        // This filler plays the same role as the one in the choice panel.
        constraints = new GridBagConstraints(0, rank++, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);
        final JPanel fillPanel = new JPanel();
        panelConfiguration.add(fillPanel, constraints);


        return panelConfiguration;
    }

    /**
     * Builds the frame configuration panel.
     * Simple frame, frame with a cartridge.
     * @return The frame configuration panel.
     */
    private JPanel createFramePanel() {
        final JPanel panelFrame = new JPanel();
        panelFrame.setLayout(new GridBagLayout());

        final AbstractTranslation abstractTranslation = AbstractTranslation.getInstance();
        final JCheckBox frameCheck = getFrameCheckBox();
        frameCheck.setText(abstractTranslation.translateStr("Ajouter un cadre"));
        frameCheck.addActionListener(this);
        jFrameAloneRadioButton.setText(abstractTranslation.translateStr("Ajouter un cadre simple"));
        jFrameAloneRadioButton.addActionListener(this);
        final JRadioButton frameCartridge = getFrameCartridgeRadioButton();
        frameCartridge.setText(abstractTranslation.translateStr("Ajouter un cadre avec un cartouche"));
        frameCartridge.addActionListener(this);
        frameButtonGroup.add(jFrameAloneRadioButton);
        frameButtonGroup.add(frameCartridge);
        // Frame alone is the default frame type.
        frameButtonGroup.setSelected(jFrameAloneRadioButton.getModel(), true);
        final JPanel panelParam = getParametersPanel();

        int rank = 0;
        int anchor = GridBagConstraints.NORTHWEST;
        int fill = GridBagConstraints.HORIZONTAL;
        GridBagConstraints constraints = new GridBagConstraints(0, rank++, 1, 1, 0.0, 0.0, anchor, fill, new Insets(10, 10, 5, 10), 0, 0);
        panelFrame.add(frameCheck, constraints);

        fill = GridBagConstraints.HORIZONTAL;
        constraints = new GridBagConstraints(0, rank++, 1, 1, 0.0, 0.0, anchor, fill, new Insets(5, 40, 0, 10), 0, 0);
        panelFrame.add(jFrameAloneRadioButton, constraints);

        fill = GridBagConstraints.HORIZONTAL;
        constraints = new GridBagConstraints(0, rank++, 1, 1, 0.0, 0.0, anchor, fill, new Insets(0, 40, 0, 10), 0, 0);
        panelFrame.add(frameCartridge, constraints);

        fill = GridBagConstraints.HORIZONTAL;
        constraints = new GridBagConstraints(0, rank++, 1, 1, 0.0, 0.0, anchor, fill, new Insets(0, 10, 0, 10), 0, 0);
        panelFrame.add(panelParam, constraints);

        constraints = new GridBagConstraints(0, rank++, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);
        final JPanel fillPanel = new JPanel();
        panelFrame.add(fillPanel, constraints);

        return panelFrame;
    }

    /**
     * Builds visualization panel.
     * @return The visualization panel.
     */
    private JPanel createVisualizationPanel() {
        final int widthVisual = ScreenResolution.getInstance().getInPoints(70.0);
        final int heightVisual = ScreenResolution.getInstance().getInPoints(70.0);
        visualPanel.setPreferredSize(new Dimension(widthVisual, heightVisual));

        return visualPanel;
    }

    /**
     * Gets the file name.
     * @return The file name.
     */
    private String getFileName() {
        final Parameter parameterPanelName = getParamsTab()[FILENAME];
        return ((TextParameterPanel) parameterPanelName).getText();
    }

    /**
     * Builds the parameters panel for scale and unit parameters.
     * @return The parameters panel.
     */
    private JPanel getParametersPanel() {
        final JPanel panelParameters = new JPanel();
        panelParameters.setLayout(new GridBagLayout());

        final JPanel panelScale = getScalePanel();
        final JPanel panelUnit = getUnitPanel();

        int rank = 0;
        final int anchor = GridBagConstraints.WEST;
        int fill = GridBagConstraints.NONE;
        GridBagConstraints constraints = new GridBagConstraints(0, rank++, 1, 1, 1.0, 0.0, anchor, fill, new Insets(20, 0, 0, 0), 0, 0);
        panelParameters.add(panelScale, constraints);
        fill = GridBagConstraints.NONE;
        constraints = new GridBagConstraints(0, rank++, 1, 1, 1.0, 0.0, anchor, fill, new Insets(10, 0, 0, 0), 0, 0);
        panelParameters.add(panelUnit, constraints);

        return panelParameters;
    }

    /**
     * Builds the scale panel.
     * @return The scale panel.
     */
    private JPanel getScalePanel() {
        final JPanel panelScale = new JPanel();
        panelScale.setLayout(new GridBagLayout());

        final String scale = AbstractTranslation.getInstance().translateStr("échelle :");
        final JLabel scaleLabel = Components.getJLabelComponent(scale, 15.0);
        final JLabel slashLabel = Components.getJLabelComponent(" / ", 3.0);

        int rank = 0;
        final int anchor = GridBagConstraints.WEST;
        int fill = GridBagConstraints.NONE;
        // Here rank counts columns, so the label, numerator, slash and denominator read left to
        // right as "num / den".
        GridBagConstraints constraints = new GridBagConstraints(rank++, 0, 1, 1, 0.0, 0.0, anchor, fill, new Insets(0, 0, 0, 0), 0, 0);
        panelScale.add(scaleLabel, constraints);

        fill = GridBagConstraints.NONE;
        constraints = new GridBagConstraints(rank++, 0, 1, 1, 0.0, 0.0, anchor, fill, new Insets(0, 0, 0, 0), 0, 0);
        final IntegerParameterPanel parameterScaleNum = (IntegerParameterPanel) getParamsTab()[SCALE_NUM];
        panelScale.add(parameterScaleNum.getValue(), constraints);

        fill = GridBagConstraints.NONE;
        constraints = new GridBagConstraints(rank++, 0, 1, 1, 0.0, 0.0, anchor, fill, new Insets(0, 0, 0, 0), 0, 0);
        panelScale.add(slashLabel, constraints);

        fill = GridBagConstraints.NONE;
        constraints = new GridBagConstraints(rank++, 0, 1, 1, 0.0, 0.0, anchor, fill, new Insets(0, 0, 0, 0), 0, 0);
        final IntegerParameterPanel parameterScaleDen = (IntegerParameterPanel) getParamsTab()[SCALE_DEN];
        panelScale.add(parameterScaleDen.getValue(), constraints);

        // The filler takes all the extra width, so the scale fields keep their preferred widths
        // against the left edge.
        constraints = new GridBagConstraints(rank++, 0, 4, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
        final JPanel fillPanel = new JPanel();
        panelScale.add(fillPanel, constraints);

        return panelScale;
    }

    /**
     * Builds the unit panel.
     * @return The unit panel.
     */

    private JPanel getUnitPanel() {
        final JPanel panelUnitSub = new JPanel();
        panelUnitSub.setLayout(new GridBagLayout());


        final String unitStr = AbstractTranslation.getInstance().translateStr("Unité :");
        final JLabel unitLabel = Components.getJLabelComponent(unitStr, 15.0);

        final int widthCombo = ScreenResolution.getInstance().getInPoints(30.0);
        comboUnit.setPreferredSize(new Dimension(widthCombo, comboUnit.getPreferredSize().height));

        int rank = 0;
        final int anchor = GridBagConstraints.NORTHWEST;
        final int fill = GridBagConstraints.NORTHWEST;
        GridBagConstraints constraints = new GridBagConstraints(0, rank++, 1, 1, 0.0, 0.0, anchor, fill, new Insets(0, 0, 0, 0), 0, 0);
        panelUnitSub.add(unitLabel, constraints);

        constraints = new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, anchor, fill, new Insets(0, 0, 0, 0), 0, 0);
        panelUnitSub.add(comboUnit, constraints);

        // The filler plays the same role for the unit row.
        constraints = new GridBagConstraints(2, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
        final JPanel fillPanel = new JPanel();
        panelUnitSub.add(fillPanel, constraints);

        return panelUnitSub;
    }

    /**
     * Gets the visualization panel.
     * @return The visualization panel.
     */
    private DrawPanel getVisualPanel() {
        return visualPanel;
    }

    /**
     * Initializes the dialog.
     * @param newDocFormat The document format.
     */
    private void init(final DocFormat newDocFormat) {
        // Only codes 1 and 2 are handled; any other value leaves the buttons as the builders set
        // them.
        if (newDocFormat.getOrientation() == 1) {
            getPortraitRadioButton().setSelected(true);
            getLandscapeRadioButton().setSelected(false);
        } else if (newDocFormat.getOrientation() == 2) {
            getPortraitRadioButton().setSelected(false);
            getLandscapeRadioButton().setSelected(true);
        }

        if (newDocFormat.getFrame() == 1) {
            jFrameAloneRadioButton.setSelected(true);
            getFrameCartridgeRadioButton().setSelected(false);
        } else if (newDocFormat.getFrame() == 2) {
            jFrameAloneRadioButton.setSelected(false);
            getFrameCartridgeRadioButton().setSelected(true);
        }

        final boolean isFrame = newDocFormat.isFrameActive();
        getFrameCheckBox().setSelected(isFrame);
        // The frame type buttons are enabled only while the frame is active, just as
        // treatFrameCheckBox does on each click.
        jFrameAloneRadioButton.setEnabled(isFrame);
        getFrameCartridgeRadioButton().setEnabled(isFrame);
    }

    /**
     * Action occurs when the user clicks in a JButton.
     * @param source The object source of the ActionEvent.
     */
    private void treatButton(final Object source) {
        if (source instanceof JButton) {
            final JButton button = (JButton) source;
            if (button == jPersonnalFormatButton) {
                treatPersonalFormatButton();
            } else if (button == jDeleteFormatButton) {
                treatDeleteFormatButton();
            }
        }
    }

    /**
     * Action occurs when the user clicks in a JCheckBox.
     * @param source The object source of the ActionEvent.
     */
    private void treatCheckBox(final Object source) {
        if (source instanceof JCheckBox) {
            final JCheckBox checkBox = (JCheckBox) source;
            if (checkBox == getFrameCheckBox()) {
                treatFrameCheckBox();
            }
        }
    }

    /**
     * Action occurs when the user changes the choice in a JComboBox.
     * @param source The object source of the ActionEvent.
     */
    private void treatComboBox(final Object source) {
        if (source instanceof JComboBox) {
            final JComboBox comboBox = (JComboBox) source;
            if (comboBox == getChoiceComboBox() || comboBox == comboUnit) {
                // A unit change also repaints, because the preview labels are shown in the chosen
                // unit.
                getVisualPanel().repaint();
            }
        }
    }

    /**
     * Action if the user clicks on the delete format button.
     */
    private void treatDeleteFormatButton() {
        final SizeDocument selected = getChoiceComboBox().getSelected();

        // Only a format whose isDeleted() returns true is removed; any other format gets a message
        // saying it is a default format. After removal, the combo box is rebuilt with FORMAT_A4
        // selected.
        if (selected.isDeleted()) {
            listFormatDocument.deleteFormat(selected.getName());
            choiceComboBox.initComboBox(listFormatDocument, SizeDocument.FORMAT_A4);
            getVisualPanel().repaint();
        } else {
            final AbstractTranslation abstractTranslation = AbstractTranslation.getInstance();
            final String title = abstractTranslation.translateStr("Suppression du format");
            final String message = abstractTranslation.translateStr("Le format est un format par défaut.");

            final List<String> messageList = new ArrayList<>();
            messageList.add(message);

            final MessageDialog dialogMessage = new MessageDialog(getFrame(), title, messageList, MessageDialog.OK_OPTION, MessageDialog.ERROR_ICON);
            dialogMessage.setVisible(true);
        }
    }

    /**
     * Action if the user clicks on the frame alone radio button.
     */
    private void treatFrameAloneRadioButton() {
        getVisualPanel().repaint();
    }

    /**
     * Action if the user clicks on the frame cartridge radio button.
     */
    private void treatFrameCartridgeRadioButton() {
        getVisualPanel().repaint();
    }

    /**
     * Action if the user clicks on the frame check box button.
     */
    private void treatFrameCheckBox() {
        final boolean isEnabled = getFrameCheckBox().isSelected();

        // Clearing the box disables the type buttons but keeps their selection, and treatOkButton
        // still stores that selection.
        jFrameAloneRadioButton.setEnabled(isEnabled);
        getFrameCartridgeRadioButton().setEnabled(isEnabled);

        getVisualPanel().repaint();
    }

    /**
     * Action if the user clicks on the landscape radio button.
     */
    private void treatLandscapeRadioButton() {
        getVisualPanel().repaint();
    }

    /**
     * Action if the user clicks on the personal format button.
     */
    private void treatPersonalFormatButton() {
        // The dialog receives the current unit, so sizes can be typed in that unit. isOK is read
        // right after setVisible returns, which only gives the user's answer if the dialog blocks
        // until it is closed.
        final JPersonalFormatDialog dialogNewFormat = new JPersonalFormatDialog(getFrame(), getChoiceUnit());
        dialogNewFormat.setVisible(true);

        if (dialogNewFormat.isOK()) {
            final SizeDocument newFormat = dialogNewFormat.getNewFormatPage();

            final SizeDocument sizeDocument = getListFormatDocument().addFormat(newFormat);

            // A null result is reported as an existing format name, and the combo box is then not
            // rebuilt.
            if (sizeDocument == null) {
                final AbstractTranslation abstractTranslation = AbstractTranslation.getInstance();
                final String title = abstractTranslation.translateStr("Ajout du format");
                final String message = abstractTranslation.translateStr("Le nom du format existe déjà.");

                final List<String> messageList = new ArrayList<>();
                messageList.add(message);

                final MessageDialog dialogMessage = new MessageDialog(getFrame(), title, messageList, MessageDialog.OK_OPTION, MessageDialog.ERROR_ICON);
                dialogMessage.setVisible(true);
            } else {
                // The combo box is rebuilt from the list with the new format selected.
                getChoiceComboBox().initComboBox(getListFormatDocument(), sizeDocument);
                getVisualPanel().repaint();
            }
        }
    }

    /**
     * Action if the user clicks on the portrait radio button.
     */
    private void treatPortraitRadioButton() {
        getVisualPanel().repaint();
    }

    /**
     * Actions occur if the user clicks on a JRadioButton.
     * @param source The source of the event.
     */
    private void treatRadioButton(final Object source) {
        if (source instanceof JRadioButton) {
            final JRadioButton radioButton = (JRadioButton) source;
            if (radioButton == getPortraitRadioButton()) {
                treatPortraitRadioButton();
            } else if (radioButton == getLandscapeRadioButton()) {
                treatLandscapeRadioButton();
            } else if (radioButton == jFrameAloneRadioButton) {
                treatFrameAloneRadioButton();
            } else if (radioButton == getFrameCartridgeRadioButton()) {
                treatFrameCartridgeRadioButton();
            }
        }
    }

    /**
     * The dialog which manages creation of new format.
     */
    private static class JPersonalFormatDialog extends AbstractDialogUnit {
        /**
         * The serial version id for Serializable Interface.
         */
        private static final long serialVersionUID = 0x01L;

        /**
         * Number of parameters in the this dialog.
         */
        private static final int SIZE = 5;

        /**
         * Rank of the separator for the name of the format panel.
         */
        private static final int SEPARATOR_NAME = 0x00;

        /**
         * Rank of the parameter for format name.
         */
        private static final int FORMAT_NAME = 0x01;

        /**
         * Rank of the separator for the dimensions field.
         */
        private static final int SEPARATOR_FIELD = 0x02;

        /**
         * Rank of the parameter for the width of the document.
         */
        private static final int WIDTH_FIELD = 0x03;

        /**
         * Rank of the parameter for the height of the document.
         */
        private static final int HEIGHT_FIELD = 0x04;

        /**
         * The New format which built in this dialog.
         */
        private final SizeDocument newFormatPage;
        /**
         * Creates a new instance.
         * @param frame The frame which own this dialog.
         * @param newUnit The unit for the measures in this dialog.
         */
        JPersonalFormatDialog(final Frame frame, final String newUnit) {
            super(frame, AbstractTranslation.getInstance().translateStr("Création d’un format personnalisé"),
                  newUnit);

            newFormatPage = new SizeDocument();

            // The array must exist before createClientPanel fills its five ranks. SIZE must stay
            // one more than HEIGHT_FIELD.
            setParamsTab(new Parameter[SIZE]);

            init();
        }

        /**
         * Gets the new format.
         * @return The new format.
         */
        public SizeDocument getNewFormatPage() {
            return newFormatPage;
        }

        /**
         * Builds the panel containing the parameters.
         * @param newUnitStr The of the current unit.
         * @return The panel.
         */
        @Override
        protected JPanel createClientPanel(final String newUnitStr) {
            final AbstractTranslation abstractTranslation = AbstractTranslation.getInstance();

            final SeparatorPanel formatNamePanel = new SeparatorPanel(abstractTranslation.translateStr("Nom du format"), true, true);
            final TextParameterPanel textParamPanel = new TextParameterPanel("", "", true, true);
            final SeparatorPanel separatorFieldPanel = new SeparatorPanel(abstractTranslation.translateStr("Dimensions"), true, true);
            final LongueurParameterPanel longueurParameterPanelWidth = new LongueurParameterPanel(abstractTranslation.translateStr("Largeur du document"), newUnitStr);
            final LongueurParameterPanel longueurParameterPanelHeight = new LongueurParameterPanel(abstractTranslation.translateStr("Hauteur du document"), newUnitStr);

            getParamsTab()[SEPARATOR_NAME] = formatNamePanel;
            getParamsTab()[FORMAT_NAME] = textParamPanel;
            getParamsTab()[SEPARATOR_FIELD] = separatorFieldPanel;
            getParamsTab()[WIDTH_FIELD] = longueurParameterPanelWidth;
            getParamsTab()[HEIGHT_FIELD] = longueurParameterPanelHeight;

            // One rule object is shared by the width and the height fields. By its message, it
            // rejects 0.0.
            final RuleField rule = new RuleField(RuleField.TYPE_DOUBLE, RuleField.OP_DIFF, "0.0", abstractTranslation.translateStr("Le champ ne peut pas prendre la valeur 0.0"));
            ((LongueurParameterPanel) getParamsTab()[WIDTH_FIELD]).getRules().add(rule);
            ((LongueurParameterPanel) getParamsTab()[HEIGHT_FIELD]).getRules().add(rule);

            return new ParametersPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
        }

        /**
         * Actions if the user clicks on OK button.
         */
        @Override
        protected void treatOkButton() {
            // newFormatPage is filled after the base OK handling. treatPersonalFormatButton reads
            // it only once isOK is true.
            super.treatOkButton();

            // Width and height are read in millimetres whatever unit was typed, so the unit is
            // always set to "mm" to match.
            newFormatPage.setWidth(getWidthField());
            newFormatPage.setHeight(getHeightField());
            newFormatPage.setName(getNameField());
            newFormatPage.setUnit("mm");
        }

        /**
         * Gets the height of the document.
         * @return The height of the document.
         */
        private double getHeightField() {
            final LongueurParameterPanel panel = (LongueurParameterPanel) getParamsTab()[HEIGHT_FIELD];
            return panel.getValueInMillis();
        }

        /**
         * Gets the name of the format.
         * @return The name of the format.
         */
        private String getNameField() {
            final TextParameterPanel panelName = (TextParameterPanel) getParamsTab()[FORMAT_NAME];
            return panelName.getText();
        }

        /**
         * Gets the width of the document.
         * @return The width of the document.
         */
        private double getWidthField() {
            final LongueurParameterPanel panel = (LongueurParameterPanel) getParamsTab()[WIDTH_FIELD];
            return panel.getValueInMillis();
        }
    }

    /**
     * The panel containing the graphic visualisation of the document.
     */
    private class DrawPanel extends JPanel {
        /**
         * The serial version id for Serializable Interface.
         */
        private static final long serialVersionUID = 0x01L;

        /**
         * Margin around the drawing area inside the panel.
         */
        private static final int BORDER_CLIENT = 10;

        /**
         * Border for the frame.
         */
        private static final int BORDER_FRAME = 5;

        /**
         * The height of the cartridge.
         */
        private static final int CARTRIDGE_HEIGHT = 15;

        /**
         * The width of the cartridge.
         */
        private static final int CARTRIDGE_WIDTH = 40;

        /**
         * Zoom coefficient applied to the drawing area.
         */
        private static final double COEF_ZOOM = 0.75;

        /**
         * Space between the page and its dimension lines.
         */
        private static final int SPACE_FRAME = 5;

        /**
         * Creates a new instance.
         */
        DrawPanel() {
            super();
        }

        /**
         * Paints the visual panel.
         * @param graphics The graphic elements.
         */
        @Override
        public void paint(final Graphics graphics) {
            // The panel and its children are painted first, and the preview is drawn over them.
            super.paint(graphics);

            // Colour and font are saved here and put back at the end, so the Graphics leaves this
            // method with the state it came in with.
            final Color oldForeground = graphics.getColor();
            final Font oldFont = graphics.getFont();

            final Dimension dimensionPanel = getSize();
            graphics.setColor(Color.LIGHT_GRAY);
            // The grey area is inset BORDER_CLIENT on each side. A 200 x 200 panel gives a
            // rectangle at (10, 10) of 180 x 180, and every page size below is a fraction of this
            // inner area.
            graphics.fillRect(BORDER_CLIENT, BORDER_CLIENT,
                              dimensionPanel.width - 2 * BORDER_CLIENT,
                              dimensionPanel.height - 2 * BORDER_CLIENT);
            graphics.setColor(Color.BLACK);
            graphics.drawRect(BORDER_CLIENT, BORDER_CLIENT,
                              dimensionPanel.width - 2 * BORDER_CLIENT,
                              dimensionPanel.height - 2 * BORDER_CLIENT);

            // The format combo box holds SizeDocument items. Their width and height are read
            // through the unit chosen in comboUnit, and these values feed both the labels and the
            // page ratio.
            final SizeDocument sizeDoc = getChoiceComboBox().getSelected();
            final double docWidth = sizeDoc.getWidth();
            final double docHeight = sizeDoc.getHeight();

            final String unit = getChoiceUnit();
            final UnitMeasure unitMeasure = UnitMeasure.getInstance();
            final double docWidthInUnit = unitMeasure.getInUnit(unit, docWidth);
            final double docHeightInUnit = unitMeasure.getInUnit(unit, docHeight);

            // When neither orientation button is selected, only the grey area is drawn.
            if (getPortraitRadioButton().isSelected()) {
                final String widthStr = Double.toString(docWidthInUnit);
                final String upper = widthStr + " " + unitMeasure.getAbreviation(unit);
                final String heightStr = Double.toString(docHeightInUnit);
                final String lower = heightStr + " " + unitMeasure.getAbreviation(unit);

                final int differenceHeight = dimensionPanel.height - 2 * BORDER_CLIENT;
                // If a document dimension is 0, the ratios become infinite or NaN. The int cast
                // turns NaN into 0 and infinity into Integer.MAX_VALUE, and Math.min keeps the
                // other value, so the page shrinks to a line or a point instead of throwing.
                int heightPage = (int) (COEF_ZOOM * differenceHeight);
                // Portrait: the page first takes COEF_ZOOM of the inner height, and its width
                // follows the document ratio. Example: an inner area of 180 x 180 and a 210 x 297
                // document give heightPage 135 and widthPage 95.
                int widthPage = (int) (docWidthInUnit / docHeightInUnit * heightPage);

                final int differenceWidth = dimensionPanel.width - 2 * BORDER_CLIENT;
                final int maxWidthSize = (int) (COEF_ZOOM * differenceWidth);
                // The width is then capped to COEF_ZOOM of the inner width, with the height that
                // matches it at the same ratio, so a wide page still fits. In the example the caps
                // are 135 and 190, which leaves 95 x 135. Both caps come from the same ratio, so
                // the ratio survives up to int truncation.
                final int maxHeightSize = (int) (docHeightInUnit / docWidthInUnit * maxWidthSize);
                heightPage = Math.min(heightPage, maxHeightSize);
                widthPage = Math.min(widthPage, maxWidthSize);

                drawPage(graphics, dimensionPanel, new Dimension(widthPage, heightPage), upper, lower);
            } else if (getLandscapeRadioButton().isSelected()) {
                final String heightStr = Double.toString(docHeightInUnit);
                final String upper = heightStr + " " + unitMeasure.getAbreviation(unit);
                final String widthStr = Double.toString(docWidthInUnit);
                final String lower = widthStr + " " + unitMeasure.getAbreviation(unit);

                final int differenceWidth = dimensionPanel.width - 2 * BORDER_CLIENT;
                int widthPage = (int) (COEF_ZOOM * differenceWidth);
                // Landscape: the page takes COEF_ZOOM of the inner width, and its height uses
                // document width over document height. The document is therefore shown turned,
                // with its height running horizontally, which is why the upper label shows the
                // height. Example: an inner area of 180 x 180 and a 210 x 297 document give
                // widthPage 135 and heightPage 95.
                int heightPage = (int) (docWidthInUnit / docHeightInUnit * widthPage);

                final int differenceHeight = dimensionPanel.height - 2 * BORDER_CLIENT;
                final int maxHeightSize = (int) (COEF_ZOOM * differenceHeight);
                // These caps mirror the portrait branch with width and height swapped; in the
                // example they are 135 and 190, so the page stays 135 x 95.
                final int maxWidthSize = (int) (docHeightInUnit / docWidthInUnit * maxHeightSize);
                heightPage = Math.min(heightPage, maxHeightSize);
                widthPage = Math.min(widthPage, maxWidthSize);

                drawPage(graphics, dimensionPanel, new Dimension(widthPage, heightPage), upper, lower);
            }


            graphics.setColor(oldForeground);
            graphics.setFont(oldFont);
        }

        /**
         * Draws the page.
         * @param graphics The graphic context.
         * @param dimensionPanel The size of the panel.
         * @param dimensionPage The size of the page.
         * @param upper The dimension text displayed above the page.
         * @param lower The dimension text displayed on the left of the page.
         */
        private void drawPage(final Graphics graphics, final Dimension dimensionPanel,
                              final Dimension dimensionPage, final String upper,
                              final String lower) {
            // Graphics2D is needed for the rotation of the side label. With a plain Graphics, no
            // part of the page is drawn.
            if (graphics instanceof Graphics2D) {
                final Graphics2D graphics2D = (Graphics2D) graphics;

                // The page is centred in the inner area. Example: panel width 200 and page width
                // 95 give xPage (180 - 95) / 2 + 10 = 52, because the integer division drops the
                // half pixel.
                final int xPage = (dimensionPanel.width - 2 * BORDER_CLIENT - dimensionPage.width) / 2 + BORDER_CLIENT;
                final int yPage = (dimensionPanel.height - 2 * BORDER_CLIENT - dimensionPage.height) / 2 + BORDER_CLIENT;

                graphics2D.setColor(Color.WHITE);
                graphics2D.fillRect(xPage, yPage, dimensionPage.width, dimensionPage.height);
                graphics2D.setColor(Color.BLACK);
                graphics2D.drawRect(xPage, yPage, dimensionPage.width, dimensionPage.height);

                // The frame is drawn BORDER_FRAME inside the page edge. The cartridge sits in the
                // frame's bottom right corner and is CARTRIDGE_WIDTH x CARTRIDGE_HEIGHT pixels. It
                // only shows when the frame check box is also selected, which matches the type
                // buttons being disabled while the box is cleared.
                if (NewDialog.this.getFrameCheckBox().isSelected()) {
                    graphics2D.drawRect(xPage + BORDER_FRAME, yPage + BORDER_FRAME,
                                        dimensionPage.width - 2 * BORDER_FRAME,
                                        dimensionPage.height - 2 * BORDER_FRAME);
                    if (NewDialog.this.getFrameCartridgeRadioButton().isSelected()) {
                        graphics2D.drawRect(xPage + dimensionPage.width - BORDER_FRAME - CARTRIDGE_WIDTH,
                                            yPage + dimensionPage.height - BORDER_FRAME - CARTRIDGE_HEIGHT,
                                            CARTRIDGE_WIDTH, CARTRIDGE_HEIGHT);
                    }
                }

                // This is the horizontal dimension line, SPACE_FRAME above the page. Each end has
                // a two-stroke arrowhead that is SPACE_FRAME long and spreads 2 pixels to either
                // side.
                graphics2D.drawLine(xPage, yPage - SPACE_FRAME, xPage + dimensionPage.width,
                                    yPage - SPACE_FRAME);
                graphics2D.drawLine(xPage, yPage - SPACE_FRAME, xPage + SPACE_FRAME,
                                    yPage - SPACE_FRAME - 2);
                graphics2D.drawLine(xPage, yPage - SPACE_FRAME, xPage + SPACE_FRAME,
                                    yPage - SPACE_FRAME + 2);
                graphics2D.drawLine(xPage + dimensionPage.width, yPage - SPACE_FRAME,
                                    xPage + dimensionPage.width - SPACE_FRAME,
                                    yPage - SPACE_FRAME - 2);
                graphics2D.drawLine(xPage + dimensionPage.width, yPage - SPACE_FRAME,
                                    xPage + dimensionPage.width - SPACE_FRAME,
                                    yPage - SPACE_FRAME + 2);

                // The font must be set before getFontMetrics reads graphics.getFont(); otherwise
                // the metrics would measure the old font and the labels would sit off centre. The
                // same metrics then serve both labels.
                Font font = new Font("ARIAL", Font.BOLD, ScreenResolution.getInstance().getInPoints(3.5));
                graphics2D.setFont(font);
                FontMetrics metrics = graphics2D.getFontMetrics(graphics.getFont());
                // The text width plus 2 is used only to centre the upper label. Its baseline sits
                // 2 * SPACE_FRAME above the page, clear of the dimension line.
                Dimension dimension = new Dimension(metrics.stringWidth(upper) + 2, metrics.getHeight() + 2);
                graphics2D.drawString(upper, xPage + (dimensionPage.width - dimension.width) / 2,
                                      yPage - 2 * SPACE_FRAME);

                // This is the vertical dimension line, SPACE_FRAME left of the page, with the same
                // arrowheads pointing up and down.
                graphics2D.drawLine(xPage - SPACE_FRAME, yPage, xPage - SPACE_FRAME,
                                    yPage + dimensionPage.height);
                graphics2D.drawLine(xPage - SPACE_FRAME, yPage, xPage - SPACE_FRAME - 2,
                                    yPage + SPACE_FRAME);
                graphics2D.drawLine(xPage - SPACE_FRAME, yPage, xPage - SPACE_FRAME + 2,
                                    yPage + SPACE_FRAME);
                graphics2D.drawLine(xPage - SPACE_FRAME, yPage + dimensionPage.height,
                                    xPage - SPACE_FRAME - 2,
                                    yPage + dimensionPage.height - SPACE_FRAME);
                graphics2D.drawLine(xPage - SPACE_FRAME, yPage + dimensionPage.height,
                                    xPage - SPACE_FRAME + 2,
                                    yPage + dimensionPage.height - SPACE_FRAME);
                // Rotating by -π/2 about the origin maps a user point (x, y) to the device point
                // (y, -x), so the text runs bottom to top. The drawString arguments put its start
                // at device (xPage - 2 * SPACE_FRAME, yPage + (page height + text width) / 2),
                // which centres the label on the vertical dimension line. Example: yPage 20, page
                // height 135 and text width 40 give a start at device y 107, and the text ends at
                // 67.
                graphics2D.rotate(-Math.PI / 2);
                dimension = new Dimension(metrics.stringWidth(lower) + 2, metrics.getHeight() + 2);
                graphics2D.drawString(lower, -(yPage + (dimensionPage.height + dimension.width) / 2),
                                      xPage - 2 * SPACE_FRAME);
                // The inverse rotation is needed because the font and colour restore at the end of
                // paint does not reset the transform; without it, later drawing on this Graphics
                // would stay turned.
                graphics2D.rotate(Math.PI / 2);
            }
        }
    }
}
