/*
 * Keeps a ten-entry high-score table in an MIDP record store and builds the forms that show it and
 * ask for a name. Records 1 to 10 hold "score:name" from highest down, record 11 holds the last
 * name entered, and an empty store is seeded with defaults on first read. showTopTenForm reads
 * lastNameEntered, which checkIfTopTenScore fills from record 11, and setRecord ranks the score
 * field set by the caller.
 */
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

//******** TOP 10 TABLE CLASS ********//
public class topten {

    //******** FORMS ********//
    public Form helpScreen, toptenForm, toptenScreen;
    //******** DATA STORE ********//
    public RecordStore toptenScores;
    public String lastNameEntered;
    public TextField nickInput;
    public int score;

    public topten() {

        try {
            // The true flag creates the store if absent; any exception is ignored, leaving
            // toptenScores null.
            toptenScores = RecordStore.openRecordStore("TOPTEN_ESLESTIRMECE", true);
        } catch (Exception e) {
        }
    }

    //******** DRAW TOP 10 NAMES ********//
    public void showTopTenScreen() {

        toptenScreen = new Form("TOP 10");

        try {
            if (toptenScores.getNumRecords() == 0) {
                populateTopTen();
            }
            // Record IDs start at 1, so entries 1 to 10 are read; record 11 is the saved name, not
            // a score.
            for (int i = 1; i < 11; i++) {
                String data = new String(toptenScores.getRecord(i));
                toptenScreen.append(new StringItem("", (i) + ". " + data.substring(0, data.indexOf(":")) + " - " + data.substring(data.indexOf(":") + 1) + "\n"));
            }
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    public void kayitekle(int sc, String nm) throws Exception {
        String record = sc + ":" + nm;
        // addRecord appends, so calls made in order into a new store get IDs 1, 2, 3 and so on.
        toptenScores.addRecord(record.getBytes(), 0, record.getBytes().length);

    }

    //******** PUT IN DEFAULT TOP ENTRIES ********//
    public void populateTopTen() throws Exception {
        kayitekle(6000, "NICOLE");
        kayitekle(4500, "COZDAS");
        kayitekle(4000, "Sis");
        kayitekle(3500, "DAME");
        kayitekle(3000, "Haku");
        kayitekle(2500, "GIN");
        kayitekle(2000, "OmenDawn");
        kayitekle(1700, "TranQuill");
        kayitekle(1500, "OzzyOne");
        kayitekle(500, "LittleBlackHorse");
        // The eleventh record is the last-name slot; "---" marks that no name has been entered
        // yet.
        toptenScores.addRecord("---".getBytes(), 0, 3);
    }

    //******** SHOW TOP TEN NAME ENTRY FORM ********//
    public void showTopTenForm() {
        if (lastNameEntered.equals("---")) {
            lastNameEntered = "";
        }
        nickInput = new TextField("Name:", lastNameEntered, 15, TextField.ANY);

        toptenForm = new Form("TOP 10");
        toptenForm.append("Congratulation!\nTOP You can enter TOP 10 table");
        toptenForm.append(nickInput);

    }

    public boolean checkIfTopTenScore() {

        try {
            if (toptenScores.getNumRecords() == 0) {
                populateTopTen();
            }
            // Qualifies when the score is at least the tenth entry's score, so a tie also
            // qualifies.
            if (Integer.parseInt(new String(toptenScores.getRecord(10)).substring(0, new String(toptenScores.getRecord(10)).indexOf(":"))) > score) {
                return false;
            } else {
                lastNameEntered = new String(toptenScores.getRecord(11));
                return true;
            }
        } catch (Exception e) {
            System.out.println(e);
            return false;
        }

    }

    //******** NEW HIGH SCORE, FORMAT AND PUT IN STORE ********//
    public void setRecord(String name) {

        // Names are capped at 15 characters, matching the input field, and an empty name becomes
        // PLAYER.
        if (name.length() > 15) {
            name = name.substring(0, 15);
        }
        if (name.equals("")) {
            name = "PLAYER";
        }
        String thisScore = score + ":" + name;

        /* Inserts the new score and name into the 
        top 10 record store at the appropriate place. */
        String data;
        int storedScore;
        // Scans from the lowest entry upward for the first stored score at least as high as the
        // new one.
        int i = 10;
        try {
            while (i > 0) {
                data = new String(toptenScores.getRecord(i));
                storedScore = Integer.parseInt(data.substring(0, data.indexOf(":")));

                if (storedScore >= score || i == 1) {
                    // Moves entries i+1 to 9 down one place, overwriting entry 10: if entry 4 is
                    // the first at least as high, entries 5 to 9 shift to 6 to 10 and the score
                    // lands at 5.
                    for (int j = 9; j > i; j--) {
                        toptenScores.setRecord(j + 1, (new String(toptenScores.getRecord(j))).getBytes(), 0, (new String(toptenScores.getRecord(j))).getBytes().length);
                    }
                    // At i 10 the score overwrites entry 10 with no shift; at i 1 the score goes
                    // first if it beats entry 1, which then moves to second, else it goes second.
                    if (i == 10 || i == 1) {
                        if (i == 1) {
                            if (score > storedScore) {
                                toptenScores.setRecord(2, (new String(toptenScores.getRecord(1))).getBytes(), 0, (new String(toptenScores.getRecord(1))).getBytes().length);
                                toptenScores.setRecord(1, thisScore.getBytes(), 0, thisScore.getBytes().length);
                            } else {
                                toptenScores.setRecord(2, thisScore.getBytes(), 0, thisScore.getBytes().length);
                            }

                        } else {
                            toptenScores.setRecord(i, thisScore.getBytes(), 0, thisScore.getBytes().length);
                        }
                    } else {
                        toptenScores.setRecord(i + 1, thisScore.getBytes(), 0, thisScore.getBytes().length);
                    }
                    // Saves the name into record 11 so the next name form is prefilled with it.
                    toptenScores.setRecord(11, name.getBytes(), 0, name.getBytes().length);
                    return;
                }
                i--;
            }
        } catch (Exception e) {
        }


    }

}
