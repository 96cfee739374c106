package fr.zalrolor.gui.library.standard.translation;

import edu.umd.cs.findbugs.annotations.Nullable;

import fr.zalrolor.gui.library.standard.resources.GraphicResources;
import fr.zalrolor.kernel.translation.AbstractTranslation;
import fr.zalrolor.utils.NeverHappendException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Translation class.
 * This class is used to translate the string from français to an other language.
 * 
 *
 */
public final class Translation extends AbstractTranslation {

  /**
   * Actual locale.
   */
  private static Locale locale;
  /**
   * Lines of the French translation file.
   */
  private static List<String> fileFr;
  /**
   * Lines of the English translation file.
   */
  private static List<String> fileEn;
  /**
   * Lines of the Spanish translation file.
   */
  private static List<String> fileEs;
  /**
   * Language English.
   */
  private static final String LANGUAGE_EN = "en";
  /**
   * Language Spanish.
   */
  private static final String LANGUAGE_ES = "es";

  /**
   * Private empty constructor.
   */
  private Translation() {
    // Do nothing.
  }

  /**
   * Line i of the French file matches line i of the English and Spanish files; a string with no
   * French line, or any other language, comes back unchanged. initialize must run first.
   */
  @Override
  public String translateStr(final String string) {
    String str = string;

    // Get the index of the string.
    final int index = fileFr.indexOf(string);

    // If the string has a translation.
    if (index != -1) {
      
      // Current language.
      final String language = Translation.locale.getLanguage();
      
      // Replace the string.
      if (LANGUAGE_EN.equalsIgnoreCase(language)) {
        // If the string match we replace it.
        str = fileEn.get(index);
      } else {
        // Any language other than en or es, French included, keeps the original string.
        if (LANGUAGE_ES.equalsIgnoreCase(language)) {
          // If the string match we replace it.
          str = fileEs.get(index);
        }
      }
    }

    return str;
  }

  /**
   * Initialize the library.
   * @param loc Locale to use.
   */
  public static void initialize(final Locale loc) {
    Translation.setInstance(new Translation());
    // Only the language part of the locale is used; the country is ignored.
    locale = loc;
    // A French line that appears twice always resolves to its first occurrence; the other files
    // need at least as many lines.
    fileFr = readFileText(GraphicResources.getResourceAsStream("/fr/zalrolor/gui/library/standard/translation/Translation_fr.txt"));
    fileEn = readFileText(GraphicResources.getResourceAsStream("/fr/zalrolor/gui/library/standard/translation/Translation_en.txt"));
    fileEs = readFileText(GraphicResources.getResourceAsStream("/fr/zalrolor/gui/library/standard/translation/Translation_es.txt"));
  }

  /**
   * Read the content of a stream as a list of lines, then close it.
   * 
   * @param flux input stream file to read.
   * @return list of lines.
   */
  @Nullable
  private static List<String> readFileText(final InputStream flux) {
    List<String> lines = null;
    try {
              
      // If any of the methods throws an exception
      // execution will be transferred to the catch block.
      lines = readLines(flux);
      flux.close();
      
    } catch (final FileNotFoundException e) {
      
      // Both read failures become the unchecked NeverHappendException.
      throw new NeverHappendException(e);
      
    } catch (final IOException e) {      
      
      // ne peut pas apparaître !
      throw new NeverHappendException(e);
      
    }
    return lines;
  }

  /**
   * @param input input file.
   * @return A list of string.
   * @throws IOException if something goes wrong.
   */
  @Nullable
  private static List<String> readLines(final InputStream input) throws IOException {
    // The files are UTF-8, whatever the platform charset, so accented lines match everywhere.
    final InputStreamReader file_input = new InputStreamReader(input, StandardCharsets.UTF_8);
    final BufferedReader buffer_reader = new BufferedReader(file_input);
    final List<String> list_lines = new ArrayList<>();
    String line = null;
    // readLine strips line terminators, so a key must equal the whole line, spaces included.
    while ((line = buffer_reader.readLine()) != null) {
      list_lines.add(line);
    }
    // Closing the reader also closes the stream passed in.
    file_input.close();
    return list_lines;
  }

}
