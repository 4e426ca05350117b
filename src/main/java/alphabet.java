/*
 * Draws and measures text in a bitmap font kept as one horizontal image strip. Each supported
 * character maps to a negative left offset and a pixel width inside the strip; yaz clips to a
 * glyph-sized window and draws the shifted strip, and uzunluk sums the same widths. Both add one
 * pixel after every character, so a measured length matches what yaz draws.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class alphabet {
  private Image alpha;
  private int charHeight;

  public alphabet() {
    try {
      alpha = Image.createImage("/alpha.png");
    } catch (IOException e) {
      System.out.println("/alpha.png");
    }
    // If the resource fails to load, alpha stays null and this call throws a NullPointerException.
    charHeight = alpha.getHeight();
  }

  public void yaz(Graphics g, String str, int xpos, int ypos) {
    int duz = 0;

    for (int i = 0; i < str.length(); i++) {
      char ch = str.charAt(i);
      // The clip stays set after the loop, so a caller drawing next must set its own clip.
      g.setClip(xpos + duz, ypos, this.getcharwidth(ch), charHeight);
      // Example: 'B' at duz 0 draws the strip at xpos - 5 inside a clip of xpos..xpos+5, so strip
      // columns 5 to 9 appear.
      g.drawImage(alpha, xpos + duz + this.getcharpos(ch), ypos, Graphics.TOP | Graphics.LEFT);

      duz = duz + 1 + this.getcharwidth(ch);


    }
  }

  public int uzunluk(String str) {
    int duz = 0;

    for (int i = 0; i < str.length(); i++) {
      char ch = str.charAt(i);
      // Example: "AB" measures 5+1 + 5+1 = 12, including the trailing gap.
      duz = duz + this.getcharwidth(ch) + 1;


    }

    return duz;
  }

  
  // negative x offset of the glyph inside the font strip
  private int getcharpos(char ch) {
    // 168 // ? karakteri
    // 166 // - karakteri
    // 165 // : karakteri
    // 164 // . karakteri

    if (ch == 'A')
      return 0;
    if (ch == 'B')
      return -5;
    if (ch == 'C')
      return -10;
    if (ch == 'Ç')
      return -15;
    if (ch == 'D')
      return -20;
    if (ch == 'E')
      return -25;
    if (ch == 'F')
      return -28;
    if (ch == 'G')
      return -31;
    if (ch == 'H')
      return -36;
    if (ch == 'I')
      return -41;
    if (ch == 'Ý')
      return -42;
    if (ch == 'J')
      return -43;
    if (ch == 'K')
      return -46;
    if (ch == 'L')
      return -50;
    if (ch == 'M')
      return -53;
    if (ch == 'N')
      return -60;
    if (ch == 'O')
      return -65;
    if (ch == 'Ö')
      return -71;
    if (ch == 'P')
      return -77;
    if (ch == 'R')
      return -81;
    if (ch == 'S')
      return -86;
    if (ch == 'Þ')
      return -90;
    if (ch == 'T')
      return -94;
    if (ch == 'U')
      return -99;
    if (ch == 'Ü')
      return -104;
    if (ch == 'V')
      return -109;
    if (ch == 'Y')
      return -116;
    if (ch == 'Z')
      return -121;

    if (ch == '0')
      return -127;
    if (ch == '1')
      return -131;
    if (ch == '2')
      return -133;
    if (ch == '3')
      return -137;
    if (ch == '4')
      return -140;
    if (ch == '5')
      return -144;
    if (ch == '6')
      return -147;
    if (ch == '7')
      return -151;
    if (ch == '8')
      return -156;
    if (ch == '9')
      return -160;
    if (ch == '.')
      return -164;
    if (ch == ':')
      return -165;
    if (ch == '-')
      return -166;

    if (ch == '?')
      return -168;
    // Unlisted characters, such as lowercase letters and space, land here; offset 4 puts the strip
    // right of its 4-pixel clip, so nothing is drawn and a 4-pixel gap is left.
    return 4;
  }

  /**
   * Widths must agree with getcharpos: a glyph's offset minus its width is the next glyph's
   * offset, e.g. 'M' at -53 with width 7, then 'N' at -60.
   */
  private int getcharwidth(char ch) {
    if (ch == 'A')
      return 5;
    if (ch == 'B')
      return 5;
    if (ch == 'C')
      return 5;
    if (ch == 'Ç')
      return 5;
    if (ch == 'D')
      return 5;
    if (ch == 'E')
      return 3;
    if (ch == 'F')
      return 3;
    if (ch == 'G')
      return 5;
    if (ch == 'H')
      return 5;
    if (ch == 'I')
      return 1;
    if (ch == 'Ý')
      return 1;
    if (ch == 'J')
      return 3;
    if (ch == 'K')
      return 4;
    if (ch == 'L')
      return 3;
    if (ch == 'M')
      return 7;
    if (ch == 'N')
      return 5;
    if (ch == 'O')
      return 6;
    if (ch == 'Ö')
      return 6;
    if (ch == 'P')
      return 4;
    if (ch == 'R')
      return 5;
    if (ch == 'S')
      return 4;
    if (ch == 'Þ')
      return 4;
    if (ch == 'T')
      return 5;
    if (ch == 'U')
      return 5;
    if (ch == 'Ü')
      return 5;
    if (ch == 'V')
      return 7;
    if (ch == 'Y')
      return 5;
    if (ch == 'Z')
      return 6;

    if (ch == '0')
      return 4;
    if (ch == '1')
      return 2;
    if (ch == '2')
      return 4;
    if (ch == '3')
      return 3;
    if (ch == '4')
      return 4;
    if (ch == '5')
      return 3;
    if (ch == '6')
      return 4;
    if (ch == '7')
      return 5;
    if (ch == '8')
      return 4;
    if (ch == '9')
      return 4;
    if (ch == '.')
      return 1;
    if (ch == ':')
      return 1;
    if (ch == '-')
      return 2;
    if (ch == '?')
      return 6;
    return 4;
  }

}
