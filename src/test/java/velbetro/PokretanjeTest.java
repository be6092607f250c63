/*
 * Starts the program in a separate JVM, as a user would, against a new database in a temp folder.
 * It then clicks the message away and checks that the process ends normally.
 */
package velbetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

/** Program pokrenut kao od korisnika: provjera licence odbija, poruka se pokaže i program završi. */
class PokretanjeTest {

  @Test
  void pokretanjePokazujePorukuLicenceIZavrsava() throws Exception {
    File mapa = Files.createTempDirectory("velbetro").toFile();
    Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        System.getProperty("java.class.path"), "-Dvelbetro.db=" + mapa + "/baza", "sportmanager.SM_Frame")
        .inheritIO().start();
    try {
      File baza = new File(mapa, "baza.mv.db");
      // Waits up to 20 s (100 × 200 ms) for the database file, then 3 s more for the window to
      // appear.
      for (int x = 0; x < 100 && !baza.exists(); x++) Thread.sleep(200);
      Thread.sleep(3000);
      assertTrue(program.isAlive(), "poruka licence čeka korisnika");
      Dimension ekran = Toolkit.getDefaultToolkit().getScreenSize();
      Robot robot = new Robot();
      // Clicks just below the screen centre, which the test expects to dismiss the message.
      robot.mouseMove(ekran.width / 2, ekran.height / 2 + 20);
      robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
      robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
      assertTrue(program.waitFor(20, TimeUnit.SECONDS), "program završava nakon poruke");
      assertEquals(0, program.exitValue());
      assertTrue(baza.exists());
    } finally {
      // Kills the process whatever the outcome, so a hung run leaves no JVM behind.
      program.destroyForcibly();
    }
  }
}
