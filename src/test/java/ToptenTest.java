/*
 * Checks ranking in the top-ten table on a fresh record store each time: qualifying against the
 * tenth score, ties, a new leader, the empty and overlong names, and the last name kept for the
 * form.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

/** The rules of the top-10 table, each on a freshly seeded record store. */
public class ToptenTest {

  topten h;

  @Before
  public void freshStore() throws Exception {
    Phone.start();
    // The running canvas holds the store open, so it is closed before deletion. The new topten
    // then opens an empty store that is seeded on first use.
    UfoMIDlet.c.h.toptenScores.closeRecordStore();
    RecordStore.deleteRecordStore("TOPTEN_ESLESTIRMECE");
    h = new topten();
    // The canvas is given the fresh table so both work on the same store.
    UfoMIDlet.c.h = h;
  }

  String record(int id) throws Exception {
    return new String(h.toptenScores.getRecord(id));
  }

  @Test
  public void scoreEqualToTheTenthQualifiesAndOneBelowDoesNot() {
    // 499 is one below the seeded tenth entry of 500.
    h.score = 499;
    assertFalse(h.checkIfTopTenScore());
    h.score = 500;
    assertTrue(h.checkIfTopTenScore());
  }

  @Test
  public void tieRanksBelowTheOlderEntryAndANewLeaderGoesFirst() throws Exception {
    h.score = 3000;
    assertTrue(h.checkIfTopTenScore());
    h.setRecord("TIE");
    // 3000 ties Haku at rank 5 and goes to rank 6. The old tenth entry of 500 drops out, so 1500
    // becomes tenth.
    assertEquals("3000:Haku", record(5));
    assertEquals("3000:TIE", record(6));
    assertEquals("1500:OzzyOne", record(10));

    h.score = 7000;
    h.setRecord("TOP");
    // 7000 beats the leader and takes rank 1, and every entry moves down one.
    assertEquals("7000:TOP", record(1));
    assertEquals("6000:NICOLE", record(2));
    assertEquals("3000:TIE", record(7));
    assertEquals("1700:TranQuill", record(10));
  }

  @Test
  public void emptyNameIsPlayerLongOneIsCutAndTheNameIsKeptForNextTime() throws Exception {
    h.score = 600;
    assertTrue(h.checkIfTopTenScore());
    h.setRecord("");
    // 600 stops below 1500 at rank 9 and replaces the tenth entry.
    assertEquals("600:PLAYER", record(10));
    assertEquals("PLAYER", record(11));

    h.score = 700;
    h.setRecord("ABCDEFGHIJKLMNOPQ");
    // The 17-letter name is cut to 15, and 700 takes over rank 10 from 600.
    assertEquals("700:ABCDEFGHIJKLMNO", record(10));

    h.score = 800;
    assertTrue(h.checkIfTopTenScore());
    h.showTopTenForm();
    // Record 11 keeps the cut name and fills in the form's field.
    assertEquals("ABCDEFGHIJKLMNO", h.nickInput.getString());
  }
}
