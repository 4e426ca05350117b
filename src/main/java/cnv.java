/*
 * Runs a 208 by 208 vertical shooter on an MIDP Canvas, where the player's ship at the bottom
 * fires lasers and missiles at a mother ship and at smaller enemy ships. Two threads share this
 * object: GameTimer moves and collides every object about every DELAY ms, while GamePainter asks
 * for a repaint about every paintDelay ms, and paint both draws and advances the counters that
 * pace firing and spawning. Every shot, enemy, bonus and explosion lives in a fixed array of
 * reusable slots that is switched on by setting visible and found again by a linear scan for a
 * free slot. The integer gamestate drives paint, keyPressed and keyReleased together, moving
 * through splash, intro scroll, play, pause menu, dying, game over, high score and shutdown.
 * resimler must build every object before hazir resets them, which is why the constructor calls
 * them in that order.
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Keyboard input arrives on the UI thread through keyPressed and keyReleased, while the two inner
 * threads read and write the same fields, so any field here may change between two reads inside
 * one method.
 */
public class cnv extends Canvas
{
    //Random Generator
    public Random Rnd=new java.util.Random();

    public topten h;

    /**
     * Becomes true only in the shutdown state, just before control goes to the high score screen.
     */
    public boolean gameover;
    /**
     * Both threads loop while this is false; hazir sets it back to false on every reset.
     */
    private boolean loop;

    /**
     * Static so that the static helpers firecover and shipcome, and the inner thread classes, can
     * use the sizes without an instance.
     */
    public static int screen_width, screen_height;   //Ekran Boyutlarý
    /**
     * Values used: 1 splash, 21 intro scroll, 2 play, 3 pause menu, 4 dying, 5 game over, 6 high
     * score reached, 7 shutdown.
     */
    public int gamestate;       //Oyun Durumu
    /**
     * Shared animation counter whose meaning depends on gamestate: background scroll and text
     * timing in states 1 to 3, the length of the dying sequence in state 4, and the intro scroll
     * offset in state 21.
     */
    private int frame=0;              //Gereksiz Sayaç
    /**
     * These three counters grow by one on each state 2 repaint, so they count painted frames, not
     * timer ticks, and the timer and key handlers compare them against thresholds.
     */
    private int firemiss = 0;         //Füze Atýþ Sayacý
    private int firecover = 0;        //Siper Üzerinde Ateþ Sayacý
    private int shipcome = 0;         //Gemi Getirme Sayacý

    public int lives;           //Hayat Sayacý ( Þu an yok )
    /**
     * Raised only by hits on enemy ships; hazir sets it back to zero.
     */
    public int score;           //Puan Deðiþkeni
    private GameTimer gameTimer;
    private GamePainter gamePainter;
    //Oyunun gidiþ süreci ve genel zamanlama ayarý
    public int DELAY = 60;    //Oyun Döngü Gecikmesi
    /**
     * Target repaint period in ms for GamePainter, kept apart from DELAY, which paces the game
     * logic.
     */
    public int paintDelay = 80;
    /**
     * Copied from the mother ship's level on each update, so the mother ship object owns
     * progression and this is a mirror used for spawn rates and drawing.
     */
    public int level;           //Level Deðiþkeni

    /**
     * Pool of three bonus pickups; firebonus fills the first free slot and drops the bonus when
     * all three are in use.
     */
    public bonus mybonus[]= new bonus[3];          //Bonulslar

    /**
     * The player's ship; its energy works as the shield, and going below zero while playing ends
     * the run.
     */
    public myship gemim;

    public mothership anagemi;

    /**
     * Player missiles and lasers, three slots each, which caps each weapon at three shots on
     * screen.
     */
    public mymissile mmiss[] = new mymissile[3];
    public mylaser   mlas[] = new mylaser[3];

    /**
     * Ten enemy shots shared by the mother ship and the smaller enemies, static so the static
     * firecover can fill them.
     */
    public static enemylaser enlas[] = new enemylaser[10];

    /**
     * Three enemy ship slots; shipcome activates a free one and does nothing when all three are
     * busy.
     */
    public static enemy enship[] = new enemy[3];
    /**
     * Ten explosion slots; crt_exp does nothing when all are active, so heavy fighting can drop
     * explosions.
     */
    public explosion exp[] = new explosion[10];

    //////////////////////////////////////////////////////////////////////////////////
    //Yardýmcý paramatreler
    private int missdisp , lasdisp, uncons_exp, misslecount; //Bastýrma ( ateþlerde kendi arkamýzda kalmamak için bastýrma deðiþkeni ) Dikbul Lazer
    /**
     * Holds the last die roll taken when an enemy is destroyed; a roll of 0 or 1 also becomes the
     * bonus type.
     */
    private int zar; //Bonus gelmesi için zar
    private alphabet al;

    private UfoMIDlet mama;
    /**
     * Selected pause menu item from 0 to 2; only hazir resets it, so pausing again reopens the
     * menu on the item last chosen.
     */
    private int menuid;
    //////////////////////////////////////////////////////////////////////////////////

    //cnv Ýlk Fonksiyon
    public cnv() {
        // Full screen mode is requested before any image is built, although the drawing sizes are
        // fixed at 208 in resimler rather than read from the Canvas.
        setFullScreenMode( true );
        // resimler creates every game object and starts both threads; hazir then resets them, and
        // it would fail with null references if called first.
        resimler();
        hazir();
    }

    /**
     * Must be called before the help, top ten, high score or shutdown paths run, since those call
     * methods on this reference.
     */
    public void setmama(UfoMIDlet mum)
    {
        mama=mum;
    }

    //Oyun Hazýrlama Fonksiyonu
    public void hazir()
    {
        // Resets one run of the game, on first construction and again when a game over without a
        // top ten score returns to the splash screen.
        gameover = false;
        loop = false;
        lives=2;
        score=0;
        level=0;
        // The mother ship is reset here together with the counters, so level, which mirrors it,
        // also returns to zero.
        anagemi.reset();

        // Starting offsets that alternate sign after each shot: missdisp moves missiles 6 px left
        // or right of the ship and lasdisp moves mother ship shots 14 px.
        missdisp=-6;
        lasdisp =-14;
        // uncons_exp allows three explosions per disabled spell of the mother ship; misslecount is
        // the missile stock shown on the left of the HUD.
        uncons_exp=3;
        misslecount=10;
        // 30 is a full shield, matching the 30 px outline of the energy bar drawn in paint.
        gemim.energy=30;

        gemim.x=screen_width/2;
        menuid=0;
        shipcome = 0;
        frame=0;
        firemiss = 0;
        firecover =0;

        // Only shots and enemies are hidden here; bonus and explosion slots keep their visible
        // flags.
        for(int i=0;i<10;i++)
            enlas[i].visible=false;


        for(int i=0;i<3;i++)
        {
            mmiss[i].visible = false;
            mlas[i].visible = false;
            enship[i].visible = false;
        }
    }

    //Img Yükleme Fonksiyonu
    public void resimler()
    {
        // Builds the font helper, the images, the background, every pooled object, and finally the
        // two threads, which start touching these objects at once.
        al = new alphabet();
        // The game opens on the splash screen.
        gamestate = 1;

        h=new topten();

        //Splash Screen
        UfoMIDlet.loadImages(); //Resimleri Yükle

        // Every position in the game is derived from these two fixed sizes.
        screen_width   = 208;
        screen_height  = 208;

        // The background is twice the screen height so paint can scroll it downward; crtback fills
        // it straight away.
        UfoMIDlet.back = javax.microedition.lcdui.Image.createImage(screen_width,2*screen_height);

        crtback ();

    //Oyuncu Gemisi
        gemim = new myship(screen_width/2,screen_height,UfoMIDlet.My_Ship.getWidth(),UfoMIDlet.My_Ship.getHeight());

    //Mother Ship Yükleme
        anagemi =  new mothership(screen_width/2,UfoMIDlet.Mother.getHeight()+10,UfoMIDlet.Mother.getWidth(),UfoMIDlet.Mother.getHeight());

        //Nesneleri oluþtur ;)
        for(int i=0;i<3;i++)
        {
            // Pool objects are created once here and reused for the rest of the program; hazir and
            // the spawn helpers only change their fields.
            mmiss[i]   = new mymissile(false,screen_height,screen_width);
            mlas[i]    = new mylaser(false,screen_height);
            enship[i]  = new enemy(screen_width,screen_height);
            mybonus[i] = new bonus(false,screen_height);
        }

        // The loop fills the ten enemy shot slots and the ten explosion slots together.
        for(int i=0;i<10;i++)  //10 Patlama Nesnesi Yeterli Olacaktýr
        {
            enlas[i] = new enemylaser(false,screen_height);
            exp[i]=new explosion();
        }

        // The ship is told the screen width, which its own update can use to keep it on screen.
        gemim.scrn_wdth = screen_width;

        //gc ile gereksiz þeyleri temizle
        System.gc();

        // The threads start only after every field they read has been built.
        gameTimer = new GameTimer(this);
        gameTimer.start();

        gamePainter = new GamePainter(this);
        gamePainter.start();
        
    }

    /**
     * Repaint pump: asks the Canvas for a repaint and then sleeps for whatever is left of
     * paintDelay.
     */
    static class GamePainter extends Thread
    {
        private final cnv owner;

        GamePainter(cnv owner) {
            this.owner = owner;
        } // GamePainter()

        public void run()
        {
            long elapsed = 0;
            
            // Runs until loop becomes true; it keeps repainting while the game is paused, so the
            // pause menu still draws.
            while (!owner.loop)
            {
                elapsed = System.currentTimeMillis();

                // repaint only queues a paint, so the elapsed time measured here is mostly the
                // cost of the request, and the sleep normally covers most of the 80 ms.
                owner.repaint();

                elapsed = System.currentTimeMillis() - elapsed;
                //If desired, FPS will be kept as constant as possible by
                //sleeping for the
                //remaining time.
                try {
                    // When a pass takes longer than the delay there is no sleep, and the delay
                    // value is printed instead.
                    if(elapsed < owner.paintDelay)
                    {
                        Thread.sleep(owner.paintDelay - elapsed);
                    }
                    else System.out.println(owner.paintDelay);

                } catch (InterruptedException e)
                {
                    e.printStackTrace();
                }

            }
        }
    }


//Sýnýf ile Yeni Güncelleme Yapýsý ( Senkronizasyon )

    static class GameTimer extends Thread
    {
        private final cnv owner;

        GameTimer(cnv owner)
        {
            super();
            this.owner = owner;	
        }
	
        public void run()
        {
            long elapsed = 0;
            // Each pass is one game tick: unless paused, move everything, check hits, then sleep
            // until DELAY ms have passed since the tick began.
            while (!owner.loop)
            {
                elapsed = System.currentTimeMillis();
                // While paused the whole update is skipped, but the tick still sleeps.
                if (!UfoMIDlet.paused)
                {


                    //level güncelle
                    owner.level=owner.anagemi.level;

                    // The player's ship moves before the mother ship, which then tracks the ship's
                    // new x with a random nudge of getarandomval(6) - 3, spreading over -3 to 2
                    // px.
                    owner.gemim.update();

                    owner.anagemi.update(owner.gemim.x, (owner.getarandomval (6) - 3));

                    // While the mother ship is disabled, up to three explosions appear around it,
                    // placed 15 px either side in x and 5 px either side in y; the budget refills
                    // to 3 once uncons is back to zero.
                    if (owner.anagemi.uncons > 0)
                    {
                        if (owner.uncons_exp > 0)
                        {
                            owner.crt_exp (owner.anagemi.x + owner.getarandomval (30) - 15, owner.anagemi.y + owner.getarandomval (10) - 5, 0, 0, 0);
                            owner.uncons_exp--;
                        }
                    } else owner.uncons_exp=3;

                    // The mother ship fires only when it is within a tenth of the screen width (20
                    // px) of the player horizontally and is not disabled.
                    if(owner.abs(owner.anagemi.x-owner.gemim.x) < cnv.screen_width/10 && owner.anagemi.uncons == 0)
                    {

                        // The fire counter must exceed 25 - level, so at level 5 a shot needs more
                        // than 20 painted frames since the previous one, and none while
                        // recharging.
                        if(owner.firecover > (25 - owner.level) && !owner.anagemi.recharge )
                        {
                            owner.firecover = 0;
                            // The shot starts at y 22 beside the mother ship, and flipping lasdisp
                            // afterwards alternates it between 14 px left and 14 px right.
                            cnv.firecover((owner.anagemi.x+owner.lasdisp),22, 0     );
                            owner.lasdisp=owner.lasdisp*-1;
                        }
                    }

                    //uzay gemisi gelecek
                    if(owner.shipcome > 40-owner.level*2) //Level arttýkça
                    {
                        // The spawn threshold 40 - level*2 shrinks with level, for example 30
                        // frames at level 5.
                        owner.shipcome=0;
                        // Level decides which enemy types can appear: at level 0 only type 0, at
                        // level 3 any of 0 to 3, and the % 10 keeps the type within the ten ufo
                        // images.
                        int sid=(owner.getarandomval (owner.level+1))%10;

                        // x is getarandomval(width - 2w) + w for ufo width w, which keeps the new
                        // ship at least w px from both screen edges.
                        cnv.shipcome(sid,owner.getarandomval ( cnv.screen_width  - ( UfoMIDlet.ufo[sid].getWidth() * 2 ) ) + UfoMIDlet.ufo[sid].getWidth()      );

                    }

                    ///////////////////////////////////////////////////////////////////////////////////////////////////////////

                    for(int i=0;i<3;i++)
                    {

                    //Kendi Ateþlerimiz
                        //Füze
                        if(owner.mmiss[i].visible)
                        {
                            // The missile gets the ship's current x on each update.
                            owner.mmiss[i].update(owner.gemim.x);

                            // A hit on the mother ship removes the missile and re-reads level at
                            // once, since the hit can change the mother ship's level.
                            if(owner.mmiss[i].chk_mother(owner.anagemi))
                            {
                                owner.mmiss[i].visible = false;

                                owner.crt_exp(owner.mmiss[i].x,owner.mmiss[i].y,0,0,0);

                                owner.level=owner.anagemi.level;
                            }
                            else
                            {
                            	for(int j=0;j<3;j++)
                                {
                            		if(cnv.enship[j].visible)
                                    {
                                        if(owner.mmiss[i].chk_en(cnv.enship[j]))
                                        {
                                            // Each missile hit on an enemy gives back one point of
                                            // shield, but only while the shield is below 20, so
                                            // missiles never refill it past 20.
                                            if(owner.gemim.energy<20)
                                            {
                                                owner.gemim.energy=owner.gemim.energy+1;
                                            }						

                                            owner.mmiss[i].visible = false;

                                            owner.crt_exp(owner.mmiss[i].x,owner.mmiss[i].y,cnv.enship[j].vx,cnv.enship[j].vy,0);
                                            // Missile hits score 10 + type*30, for example 70
                                            // against a type 2 ship.
                                            owner.score+=10+cnv.enship[j].type*30;
                
                                            if(cnv.enship[j].energy<=0)
                                            {
                                                cnv.enship[j].visible=false;
                                                // getarandomval(5) gives 0 to 4, so a destroyed
                                                // enemy drops a bonus on rolls 0 and 1, two chances
                                                // in five, and the roll is also the bonus type.
                                                owner.zar=owner.getarandomval (5);
                                                if(owner.zar < 2 ) owner.firebonus(owner.zar  , cnv.enship[j].x,cnv.enship[j].y);
                                            }

                                            // Setting j past 3 ends the enemy scan, so one missile
                                            // damages at most one enemy per tick.
                                            j=4;
                                        }

                                    }
                            	}
                            }
                        }

                        //Lazer
                        if(owner.mlas[i].visible)
                        {
                            // Lasers are handled like missiles, except that they take no ship
                            // position and give no shield back.
                            owner.mlas[i].update();

                            if(owner.mlas[i].chk_mother(owner.anagemi))
                            {
                                owner.mlas[i].visible = false;

                                owner.crt_exp(owner.mlas[i].x,owner.mlas[i].y,0,0,0);

                            }
                            else
                            {
                            	for(int j=0;j<3;j++)
                                {
	                                if(cnv.enship[j].visible)
	                                {
	                                    if(owner.mlas[i].chk_en(cnv.enship[j]))
	                                    {
	                                        owner.mlas[i].visible = false;
	
	                                        owner.crt_exp(owner.mlas[i].x,owner.mlas[i].y,cnv.enship[j].vx,cnv.enship[j].vy,0);
	                                        // Laser hits score only type*10, so a laser hit on a
	                                        // type 0 ship scores nothing.
	                                        owner.score+=cnv.enship[j].type*10;
	                                        if(cnv.enship[j].energy<=0)
	                                        {
	                                            cnv.enship[j].visible=false;
	                                            owner.zar=owner.getarandomval (5);
	                                            if(owner.zar < 2 ) owner.firebonus(owner.zar  , cnv.enship[j].x,cnv.enship[j].y);
	                                        }

                                            // Ends the scan so one laser hits at most one enemy.
                                            j=4;
	                                    }
	                                }
                                }
                            }
                        }

                    //Düþman Atýþlarý
                        if(cnv.enship[i].visible)
                        {
                            // The same index i runs over the enemy, shot and bonus pools here,
                            // which works because all three pools have three slots.
                            cnv.enship[i].update();

                            //Çarpýþma Sorgulamasý

                            if(owner.gemim.chk_coll(cnv.enship[i]))
                            {
                                // A collision destroys the enemy outright and costs the player 10
                                // shield, more than an enemy shot's 5.
                                cnv.enship[i].energy=0;
                                cnv.enship[i].visible=false;
                                owner.crt_exp(cnv.enship[i].x,cnv.enship[i].y,cnv.enship[i].vx,cnv.enship[i].vy,0);

                                owner.gemim.energy=owner.gemim.energy-10;
                                owner.gemim.glow=5;

                                // The run ends only when the shield drops below zero during play;
                                // two explosions, the second starting at frame 3, are pushed with
                                // the ship's sideways speed and the dying sequence starts from
                                // frame 0.
                                if(	owner.gemim.energy<0 && owner.gamestate==2)
                                {
                                    owner.crt_exp(cnv.enship[i].x+5,cnv.enship[i].y,owner.gemim.cd,cnv.enship[i].vy,0);
                                    owner.crt_exp(cnv.enship[i].x-5,cnv.enship[i].y,owner.gemim.cd,cnv.enship[i].vy,3);
                                    owner.gamestate = 4;
                                    owner.frame = 0;
                                }
                            }
                        }

                        //Dikbul fire laseri
                        if (cnv.enship[i].flaser)
                        {
                            // The enemy raises flaser to ask for a shot; clearing it here makes
                            // each request fire once.
                            cnv.enship[i].flaser=false;
                            cnv.enship[i].dist=0;
                            // Types 6 to 9 fire twin shots spread 4, 6, 10 or 22 px either side of
                            // centre; other types keep dist 0, so both shots leave from the
                            // centre.
                            switch (cnv.enship[i].type)
                            {
                                case 6: cnv.enship[i].dist=4; break;
                                case 7: cnv.enship[i].dist=6; break;
                                case 8: cnv.enship[i].dist=10; break;
                                case 9: cnv.enship[i].dist=22; break;
                            }
                            // Shots start at the enemy's lower edge, y plus half its height.
                            cnv.firecover(cnv.enship[i].x-cnv.enship[i].dist, cnv.enship[i].y+cnv.enship[i].he2,0);
                            cnv.firecover(cnv.enship[i].x+cnv.enship[i].dist, cnv.enship[i].y+cnv.enship[i].he2,0);
                        }

                        //Bonuslar

                        if(owner.mybonus[i].visible)
                        {
                            // Bonuses move down and are checked against the player's ship each
                            // tick.
                            owner.mybonus[i].update();

                            if(owner.mybonus[i].chk(owner.gemim))
                            {
                                owner.mybonus[i].visible = false;

                                // Type 0 restores the full 30 shield; any other type sets the
                                // missile stock to 25.
                                if(owner.mybonus[i].type==0)
                                {
                                    owner.gemim.energy=30;

                                }
                                else
                                {
                                    owner.misslecount=25;
                                }
                            }
                        }
                    }

                //Düþman Ateþleri
                    for(int i=0;i<10;i++)
                    {
                        // The second loop runs over ten slots, covering the enemy shot and
                        // explosion pools, which both have ten.
                        if(cnv.enlas[i].visible)
                        {
                            cnv.enlas[i].update();

                            // An enemy shot that reaches the ship costs 5 shield, so from a full
                            // 30 the seventh hit takes it to -5 and starts the dying sequence.
                            if(cnv.enlas[i].chk(owner.gemim))
                            {
                                owner.gemim.glow=5;
                                owner.gemim.energy=owner.gemim.energy-5;
                                cnv.enlas[i].visible=false;

                                // Same end of run as a collision, with the explosions placed at
                                // the shot's position.
                                if(	owner.gemim.energy<0 && owner.gamestate==2)
                                {
                                    owner.crt_exp(cnv.enlas[i].x+5,cnv.enlas[i].y,owner.gemim.cd,cnv.enlas[i].vy,0);
                                    owner.crt_exp(cnv.enlas[i].x-5,cnv.enlas[i].y,owner.gemim.cd,cnv.enlas[i].vy,3);
                                    owner.gamestate = 4;
                                    owner.frame = 0;
                                }
                            }
                        }

                        // Explosions advance here even in the dying state, because this update
                        // does not check gamestate.
                        if(owner.exp[i].visible)
                        {
                            owner.exp[i].update();
                        }
                    }
                }

                    //If desired, FPS will be kept as constant as possible by
                    //sleeping for the
                    //remaining time.
                    elapsed = System.currentTimeMillis() - elapsed;

                    // The sleep also runs while paused, so a paused timer wakes about every DELAY
                    // ms to check the flag again.
                    try {
                        // If a tick took longer than DELAY the next one starts at once and the
                        // delay is printed.
                        if(elapsed < owner.DELAY)
                        {
                            Thread.sleep(owner.DELAY - elapsed);
                        }
                        else System.out.println(owner.DELAY);

                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
            }
        }
    }


    public void paint( Graphics g)
    {
        // paint is the only place some counters advance, so what happens in the game depends on
        // how often paints actually run.
        switch(gamestate)
        {
            // Splash: frame loops from 0 to 91, and each prompt shows for the nine frames inside
            // its window (11 to 19, 31 to 39, 51 to 59, 71 to 79).
            case 1:

                // Reset to 0 on leaving the splash via keyPressed, so the intro scroll starts from
                // the bottom.
                frame++;

                // The bottom anchored background sits lower by frame/2 px, so the stars drift down
                // half a pixel per frame.
                g.drawImage (UfoMIDlet.back, screen_width/2, screen_height + (frame/2), Graphics.BOTTOM | Graphics.HCENTER );

                g.drawImage(UfoMIDlet.splash,screen_width/2,screen_height/2,  Graphics.VCENTER | Graphics.HCENTER);

                g.setColor(255,255,255);  //Beyaz

                if(frame>10 && frame<20) g.drawString( "FOR MENU '*'",0, screen_height -2,   Graphics.BOTTOM | Graphics.LEFT );

                if(frame>30 && frame<40) g.drawString(  "FOR HELP '#'",0,  screen_height  -2,   Graphics.BOTTOM | Graphics.LEFT );

                if(frame>50 && frame<60) g.drawString(  "ANY KEY ",0,  screen_height  -2,   Graphics.BOTTOM | Graphics.LEFT );

                if(frame>70 && frame<80) g.drawString(  "TO START...",0,  screen_height  -2,   Graphics.BOTTOM | Graphics.LEFT );

                // Because frame resets at 91 here, the splash background only scrolls 45 px before
                // it jumps back.
                if(frame>90) frame=0;

                break;

//AKSIYON
            case 2:

                // Play state draws every visible object and the HUD in a fixed back-to-front
                // order: shots, player fire, enemies, bonuses, mother ship, player ship,
                // explosions, then the banner and text.
                frame++;

                // Screen row y shows image row y + screen_height - frame/2; at frame 416 that is
                // the top half, which crtback made identical to the bottom half, so the reset to 0
                // below is seamless.
                g.drawImage (UfoMIDlet.back, screen_width/2, screen_height + (frame/2), Graphics.BOTTOM | Graphics.HCENTER );
                if(frame>screen_height*2) frame=0;


                //meslece atýþý sýnýrlama

                firemiss ++;
                // The fire, cover and spawn counters only grow here, so they measure play frames
                // and stop during pause and intro.
                firecover++;
                shipcome++;

    //Laserler ve Uzay Gemileri *****************************************************************************************************************************************************

               for (int i=0;i<10;i++)
               {
                    // Enemy shots are 1 by 3 px green marks ending at their y; a nonzero dist
                    // draws a pair.
                    if(enlas[i].visible)
                    {
                        if (enlas[i].dist==0)
                        {
                            g.setColor(0,255,0);  //Yeþil
                            g.fillRect(enlas[i].x, enlas[i].y-3, 1, 3);
                        }
                        else
                        {
                            g.setColor(0,255,0);  //Yeþil
                            g.fillRect(enlas[i].x-enlas[i].dist, enlas[i].y-3, 1, 3);
                            g.fillRect(enlas[i].x+enlas[i].dist, enlas[i].y-3, 1, 3);
                        }
                    }
                    //Fire Cover çizim sonu
               }

    //Oyuncunun Atýþlarý *******************************************************************************************************************************************

                for(int i=0;i<3;i++)
                {

                    //Lazer Çizimleri Aþaðý kýsma woyuncun ateþ ettiði
                    if(mlas[i].visible)
                    {
                        // A laser is drawn as two 1 px marks 2 px each side of its x.
                        g.setColor(255,255,255);  //Beyaz
                        g.fillRect(mlas[i].x-2, mlas[i].y, 1, 3);
                        g.fillRect(mlas[i].x+2, mlas[i].y, 1, 3);
                    }

                    //Füze ÇÝZÝMLERÝ AÞAÐISI

                    //Standart çizim bir beyaz Dikdörtgen sonra mor katman sonra bana ait panoya 1 beyaz pixel
                    if(mmiss[i].visible)
                    {
                        // A missile is one white pixel with a 20 row trail underneath, each row at
                        // an earlier x taken from mp.
                        g.setColor(255,255,255);  //Beyaz
                        g.fillRect(mmiss[i].x, mmiss[i].y ,1, 1);

                        //20 katman kademeli renkli füze izi
                        for(int j=0;j<20;j++)
                        {
                            // Trail colours fade with distance: the wide blue row drops by 5 per
                            // row, from 180 to 85, and the bright centre pixel by 10, from 255 to
                            // 65.
                            g.setColor(0,0,180 - (j * 5) );
                            g.fillRect(mmiss[i].mp[j]-1,mmiss[i].y+j+1,3, 1);

                            g.setColor(100,100,255 - (j * 10) );
                            g.fillRect(mmiss[i].mp[j],mmiss[i].y+j+1,1, 1);
                        }
                        g.setColor(0,0,55 );

                        // A dark tail of 2 px under the last trail row, at the oldest recorded x.
                        g.fillRect(mmiss[i].mp[19],mmiss[i].y+21,1, 2);
                    }
                }


    //Düþmanlar ve Enerji Çubuklarý ***********************************************************************************************************************************************

                for(int i=0;i<3;i++)
                {
                    // Each enemy is drawn centred on its position with a red energy bar as long as
                    // its energy in pixels, 5 px above its top edge.
                    if(enship[i].visible)
                    {
                        g.drawImage(UfoMIDlet.ufo[enship[i].type], enship[i].x, enship[i].y, Graphics.VCENTER | Graphics.HCENTER);

                        g.setColor(255,0,0);  //kýrmýzý
                        // The bar starts at the ship's left edge, using the half width and half
                        // height that shipcome stored.
                        g.fillRect(	enship[i].x-enship[i].wd2,enship[i].y-enship[i].he2-5, enship[i].energy, 1);
                    }
                }

    //Bonus *************************************************************************************************************************************************

                for(int i=0;i<3;i++)
                {
                    // Green marks a shield bonus (type 0) and blue a missile bonus.
                    if(mybonus[i].visible)
                    {
                        if(mybonus[i].type==0) g.setColor(0,255,0);  //yeþil
                        else g.setColor(0,0,255);   //Mavi
                        // A filled 5 px circle, then a 4 px rounded square in the same colour with
                        // a white outline on top.
                        g.fillArc(mybonus[i].x, mybonus[i].y, 5, 5, 0, 360);  //Mavi Daire Bonusu

                        g.fillRoundRect(mybonus[i].x,mybonus[i].y,4,4,2,2);

                        g.setColor(255,255,255);  //Beyaz

                        g.drawRoundRect(mybonus[i].x,mybonus[i].y,4,4,2,2);
                    }
                }

    //Ana Gemi *****************************************************************************************************************************************************

                g.drawImage(UfoMIDlet.Mother, anagemi.x, anagemi.y, Graphics.BOTTOM | Graphics.HCENTER);
                g.setColor(255,0,0);  //kýrmýzý
                // The mother ship's energy bar sits 1 px above its image, again one pixel per
                // point of energy.
                g.fillRect(	anagemi.x-anagemi.wd2,anagemi.y-anagemi.he-1, anagemi.energy, 1);
                if (anagemi.glow>0)
                {
                    g.drawImage(UfoMIDlet.Mom_Shield, anagemi.x, anagemi.y, Graphics.BOTTOM | Graphics.HCENTER);
                }

    //Gemim ******************************************************************************************************************************************************

                g.drawImage(UfoMIDlet.My_Ship, gemim.x, gemim.y, Graphics.BOTTOM | Graphics.HCENTER);
                // The shield image is overlaid while glow is positive, which hits set to 5.
                if (gemim.glow>0)
                {
                    g.drawImage(UfoMIDlet.My_shield, gemim.x, gemim.y, Graphics.BOTTOM | Graphics.HCENTER);
                }

    //Patlamalar **************************************************************************************************************************************************

                for (int i=0;i<10;i++)
                {
                    if(exp[i].visible)
                    {
                        // Each explosion shows the patlama image picked by its current frame.
                        g.drawImage(UfoMIDlet.patlama[exp[i].frame],exp[i].x,exp[i].y,Graphics.VCENTER | Graphics.HCENTER);
                    }
                }

    //PNG bant

                g.drawImage(UfoMIDlet.bant, screen_width/2, 8, Graphics.BOTTOM | Graphics.HCENTER);

                g.setColor(0,0,0);

                //Puan Seviye çizdiren

                String puanStr = "POINTS:" + String.valueOf (score);
                // Centred using the width of the fixed string "POINTS:1500" rather than the
                // current score, so the text does not shift sideways as the score gains digits.
                pngstring(g, puanStr, (screen_width - pngstringwidth ("POINTS:" + String.valueOf (1500))) / 2, 2);

                String levelStr= "LEVEL:"+String.valueOf (level);   //LEVEL
                // Right aligned against the width of "LEVEL:100", so levels up to three digits
                // stay on screen.
                pngstring(g, levelStr, screen_width - pngstringwidth ("LEVEL:" + String.valueOf (100)), 2);
                               
                //Enerji çubuðuda çizdirecek
                g.setColor(0,255,0);  //yeþil
                // Green fill is shield points in pixels inside a 30 px white outline.
                g.fillRect(28, 2, gemim.energy, 4);
                g.setColor(255,255,255);  //Beyaz
                g.drawRect(28, 2, 30, 4);
                pngstring(g,  "SHIELD:", 0, 2);
                // One short tick per missile in stock, 2 px apart from y 20 down, darkening by 6
                // each, so the 25th tick has blue 111.
                for (int i=0;i<misslecount;i++)
                    {
                        g.setColor(0,0,255-(i*6));  //Mavi
                        g.fillRect(5, 20+(i*2), 3, 1);
                }

                //+++++ Recharge Event ÖN ÇAL
                if (anagemi.recharge)
                {
                    // During a mother ship recharge the level is written mid-screen with the other
                    // font helper, positioned with the glyph strip width.
                    al.yaz (g,"LEVEL:"+String.valueOf (level) ,  (screen_width - pngstringwidth ("LEVEL:" + String.valueOf (100))) / 2, screen_height  /2 );
                }

                break;

//PAUSE MENU

            case 3:

                // The pause menu scrolls the background like play and shows the menu image that
                // loadpaused put into UfoMIDlet.go.
                frame++;
                g.drawImage (UfoMIDlet.back, screen_width/2, screen_height + (frame/2), Graphics.BOTTOM | Graphics.HCENTER );
                if(frame>screen_height*2) frame=0;

                g.drawImage(UfoMIDlet.go,screen_width/2,screen_height/2,  Graphics.VCENTER | Graphics.HCENTER);

                break;

            // Dying sequence: the last play scene is drawn without the player ship, bonuses or
            // recharge banner, over an unscrolled background, while the timer keeps animating the
            // explosions.
            case 4:

                frame++;

                // The background is centred here, so the screen shows the middle of the 2x image,
                // not a scrolled position.
                g.drawImage (UfoMIDlet.back,screen_width/2,screen_height/2,Graphics.VCENTER | Graphics.HCENTER);

                for (int i=0;i<10;i++)
                {
                    if(enlas[i].visible)
                    {
                        if (enlas[i].dist==0)
                        {
                            g.setColor(0,255,0);  //Yeþil
                            // Enemy shots are drawn 5 px tall here instead of 3.
                            g.fillRect(enlas[i].x, enlas[i].y-3, 1, 5);
                        }
                        else
                        {
                            g.setColor(0,255,0);  //Yeþil
                            g.fillRect(enlas[i].x-enlas[i].dist, enlas[i].y-3, 1, 5);
                            g.fillRect(enlas[i].x+enlas[i].dist, enlas[i].y-3, 1, 5);
                        }
                    }
                    //Fire Cover çizim sonu
               }

    //Oyuncunun Atýþlarý *******************************************************************************************************************************************

                for(int i=0;i<3;i++)
                {

                    //Lazer Çizimleri Aþaðý kýsma woyuncun ateþ ettiði
                    if(mlas[i].visible)
                    {
                        g.setColor(255,255,255);  //Beyaz
                        g.fillRect(mlas[i].x-2, mlas[i].y, 1, 4);
                        g.fillRect(mlas[i].x+2, mlas[i].y, 1, 4);
                    }

                    //Füze ÇÝZÝMLERÝ AÞAÐISI

                    //Standart çizim bir beyaz Dikdörtgen sonra mor katman sonra bana ait panoya 1 beyaz pixel
                    if(mmiss[i].visible)
                    {
                        g.setColor(255,255,255);  //Beyaz
                        g.fillRect(mmiss[i].x, mmiss[i].y ,1, 1);

                        //20 katman kademeli renkli füze izi
                        for(int j=0;j<20;j++)
                        {
                            g.setColor(0,0,180 - (j * 5) );
                            g.fillRect(mmiss[i].mp[j]-1,mmiss[i].y+j+1,3, 1);

                            g.setColor(100,100,255 - (j * 10) );
                            g.fillRect(mmiss[i].mp[j],mmiss[i].y+j+1,1, 1);
                        }
                        g.setColor(0,0,55 );

                        g.fillRect(mmiss[i].mp[19],mmiss[i].y+21,1, 2);
                    }
                }


    //Düþmanlar ve Enerji Çubuklarý ***********************************************************************************************************************************************

                for(int i=0;i<3;i++)
                {
                    if(enship[i].visible)
                    {
                        g.drawImage(UfoMIDlet.ufo[enship[i].type], enship[i].x, enship[i].y, Graphics.VCENTER | Graphics.HCENTER);

                        g.setColor(255,0,0);  //kýrmýzý
                        g.fillRect(	enship[i].x-enship[i].wd2,enship[i].y-enship[i].he2-5, enship[i].energy, 1);
                    }
                }

    //Ana Gemi *****************************************************************************************************************************************************

                g.drawImage(UfoMIDlet.Mother, anagemi.x, anagemi.y, Graphics.BOTTOM | Graphics.HCENTER);
                if (anagemi.glow>0)
                {
                    g.drawImage(UfoMIDlet.Mom_Shield, anagemi.x, anagemi.y, Graphics.BOTTOM | Graphics.HCENTER);
                }


    //Patlamalar **************************************************************************************************************************************************

                for (int i=0;i<10;i++)
                {
                    if(exp[i].visible)
                    {
                        g.drawImage(UfoMIDlet.patlama[exp[i].frame],exp[i].x,exp[i].y,Graphics.VCENTER | Graphics.HCENTER);
                    }
                }

    //PNG bant

                g.drawImage(UfoMIDlet.bant, screen_width/2, 8, Graphics.BOTTOM | Graphics.HCENTER);

                g.setColor(0,0,0);

                //Puan Seviye çizdiren

                String sca = "POINTS:" + String.valueOf (score);
                pngstring(g, sca, (screen_width - pngstringwidth ("POINTS:" + String.valueOf (1500))) / 2, 2);


                sca= "LEVEL:"+String.valueOf (level);   //LEVEL
                pngstring(g, sca, screen_width - pngstringwidth ("LEVEL:" + String.valueOf (100)), 2);
                               
                //Enerji çubuðuda çizdirecek
                g.setColor(0,255,0);  //yeþil
                g.fillRect(28, 2, gemim.energy, 4);
                g.setColor(255,255,255);  //Beyaz
                g.drawRect(28, 2, 30, 4);
                pngstring(g,  "SHIELD:", 0, 2);
                for (int i=0;i<misslecount;i++)
                    {
                        g.setColor(0,0,255-(i*6));  //Mavi
                        g.fillRect(5, 20+(i*2), 3, 1);
                }



                // After 25 paints of the dying sequence, about two seconds at the 80 ms paint
                // period, the game moves on to game over.
                if( frame>24)
                {
                    gamestate=5;
                }


                break;

            // Game over waits on a black screen; the next key release decides between the high
            // score path and a new game.
            case 5: //GAME OVER

                g.setColor(0,0,0);   //siyah renk
                g.fillRect(0, 0, screen_width, screen_height);

                // Handed over before the key release that asks topten whether it is a top ten
                // score.
                h.score=score; //En iyilere kaydetmesi için
                try
                {
                    // The image is reloaded from the resource on every paint of this state and
                    // replaces whatever the pause menu had put in UfoMIDlet.go.
                    UfoMIDlet.go = Image.createImage("/gameover.png");
                }
                catch(java.io.IOException ex)
                {
                    System.out.println("Gameover.png bulunamadi");
                }
                g.drawImage(UfoMIDlet.go,screen_width/2,screen_height/2,  Graphics.VCENTER | Graphics.HCENTER);

                break;

            case 6://GAME OVER
                // The high score state draws the image already in UfoMIDlet.go, which is normally
                // the game over picture loaded in state 5.
                h.score=score;
                //oyun biter
                g.drawImage(UfoMIDlet.go,screen_width/2,screen_height/2,  Graphics.VCENTER | Graphics.HCENTER);
                g.setColor(255,255,255);  //Beyaz

                g.drawString( "WELL DONE!!.",0, screen_height -2,   Graphics.BOTTOM | Graphics.LEFT );

                break;

            // Shutdown repeats on each paint while gamestate stays 7, so highScoreScreen may be
            // called more than once.
            case 7://SHUTDOWN
                g.setColor(0,0,0);
                g.fillRect(0, 0, screen_width, screen_height);
                gameover = true;
                mama.highScoreScreen();
                break;

//OPENING GON
            case 21:

                // Intro scroll: frame grows by 1 each paint, and each line is placed at its own 10
                // px offset plus screen_height - frame, so the text rises one pixel per paint from
                // below the screen.
                frame++;
                g.drawImage (UfoMIDlet.back, screen_width/2, screen_height + (frame/2), Graphics.BOTTOM | Graphics.HCENTER );
                // Each line is centred using al.uzunluk for the same string.
                al.yaz (g,"AFTER BEING DEFEATED"            ,  (screen_width - al.uzunluk ("AFTER BEING DEFEATED")           ) / 2, 2+screen_height  -frame );
                al.yaz (g,"BY EARTH AT THE FIRST WAR"       ,  (screen_width - al.uzunluk ("BY EARTH AT THE FIRST WAR")      ) / 2, 12+screen_height -frame );
                al.yaz (g,"ON 2149"                         ,  (screen_width - al.uzunluk ("ON 2149")                        ) / 2, 22+screen_height -frame );
                al.yaz (g,"ALIENS RETURNED"                 ,  (screen_width - al.uzunluk ("ALIENS RETURNED")                ) / 2, 32+screen_height -frame );
                al.yaz (g,"WITH A GREAT FLEET"              ,  (screen_width - al.uzunluk ("WITH A GREAT FLEET")             ) / 2, 42+screen_height -frame );
                al.yaz (g,"TO AVANGE FIRST WAR"             ,  (screen_width - al.uzunluk ("TO AVANGE FIRST WAR")            ) / 2, 52+screen_height -frame );
                al.yaz (g,"AND DESTROY EARTH"               ,  (screen_width - al.uzunluk ("AND DESTROY EARTH")              ) / 2, 62+screen_height -frame );
                al.yaz (g,"AFTER CAPTURING"                 ,  (screen_width - al.uzunluk ("AFTER CAPTURING")                ) / 2, 72+screen_height -frame );
                al.yaz (g,"ONE OF RACON SHIPS"              ,  (screen_width - al.uzunluk ("ONE OF RACON SHIPS")             ) / 2, 82+screen_height -frame );
                al.yaz (g,"EARTH FORCES ARMED"              ,  (screen_width - al.uzunluk ("EARTH FORCES ARMED")             ) / 2, 92+screen_height -frame );
                al.yaz (g,"THIS POWERFULL SHIP"             ,  (screen_width - al.uzunluk ("THIS POWERFULL SHIP")            ) / 2,102+screen_height -frame );
                al.yaz (g,"WITH LATEST EARTH TECH"          ,  (screen_width - al.uzunluk ("WITH LATEST EARTH TECH")         ) / 2,112+screen_height -frame );
                al.yaz (g,"PHOTON TORPEDOS"                 ,  (screen_width - al.uzunluk ("PHOTON TORPEDOS")                ) / 2,122+screen_height -frame );
                al.yaz (g,"NOW THIS SHIP IS"                ,  (screen_width - al.uzunluk ("NOW THIS SHIP IS")               ) / 2,132+screen_height -frame );
                al.yaz (g,"THE ONLY THING"                  ,  (screen_width - al.uzunluk ("THE ONLY THING")                 ) / 2,142+screen_height -frame );
                al.yaz (g,"BETWEEN EARTH AND"               ,  (screen_width - al.uzunluk ("BETWEEN EARTH AND")              ) / 2,152+screen_height -frame );
                al.yaz (g,"CERTAIN DESTRUCTION"             ,  (screen_width - al.uzunluk ("CERTAIN DESTRUCTION")            ) / 2,162+screen_height -frame );
                al.yaz (g,"..."                             ,  (screen_width - al.uzunluk ("...")                            ) / 2,172+screen_height -frame );
                // The scroll ends at frame 390 (208 + 182), when the last line, offset 172, has
                // reached y -10 and left the top.
                if (frame >= (screen_height+182) )   //alfabet yüksekliði dikkate alýnmýdýðýndan biraz fazla düþünelim
                {
                    frame=0;
                    gamestate=2;
                }
                break;

        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////

    protected void keyPressed( int keyCode)
    {
        // The order of these checks matters: a press on the splash sets state 21 with frame 0, so
        // the skip test above cannot fire in the same call, and the play block below is not
        // reached.
        if (gamestate==21 && frame>5)
        {
            gamestate=2;
        }

        // Any key on the splash starts the intro.
        if(gamestate==1)
        {
            frame=0;
            gamestate=21;
        }

        // A press that skips the intro sets state 2 above, so this block then also treats that
        // same key as a play command.
        if(gamestate==2)
        {
            // Game actions are checked first and raw keypad codes second, so a key that matches
            // both is seen by both switches.
            switch(getGameAction(keyCode))
            {

                case Canvas.UP:

                    // Fires from the first free laser slot, at the ship's top edge; with all three
                    // in flight the key does nothing.
                    for(int i=0;i<3;i++)
                    {
                        if(!mlas[i].visible)
                        {

                            mlas[i].visible = true;
                            mlas[i].x=gemim.x;
                            mlas[i].y=gemim.y-gemim.he;
                            // Setting i past 2 stops the scan after one laser.
                            i=4;
                        }
                    }
                    break;

                case Canvas.LEFT:
                    // Movement keys only set direction and turn acceleration on; keyReleased turns
                    // it off, and the ship's update does the moving.
                    gemim.cd = -5 ;      //5 Bölü hassaslaþtýrma deðeri
                    gemim.accl=true;    //Ývmelenmeyi aç
                    break;

                case Canvas.RIGHT:
                    gemim.cd = 5 ;
                    gemim.accl=true;
                    break;

                case Canvas.FIRE:
                    // A missile needs more than 3 play frames since the last one and at least one
                    // in stock.
                    if(firemiss>3 && misslecount>0 )  //Ateþleme sayacý minimum sayaca ulaþmalýdýr

                    //ÇOKLU ATEÞ VE BÝR ATEÞ HEP ÇALLIÞSIN DIYE KODLAMALAR
                    {
                        for(int i=0;i<3;i++)
                        {
                            // The first free slot is used; with three missiles in flight the key
                            // is ignored and neither firemiss nor the stock changes.
                            if(!mmiss[i].visible)
                            {
                                firemiss=0;   //Aþýrý Sayacýný sýfýrla
                                misslecount--;
                                // Clears linked on all three before setting it on the new missile,
                                // so only the most recent missile is linked.
                                for(int j=0;j<3;j++) mmiss[j].linked=false; //Füze Zinciri  ATEÞLE BÜTÜN MERMILERI BIRAKMASINA ENGEL OLMASI ÝÇÝN
                                // reset gets the same launch x that is then set, offset by
                                // missdisp from the ship's centre.
                                mmiss[i].reset(gemim.x+missdisp);
                                mmiss[i].linked=true;
                                mmiss[i].visible = true;
                                mmiss[i].x=gemim.x+missdisp;   //Deðer Ver
                                mmiss[i].y=gemim.y-10;

                                i=4;      //Döngü dýþarý
                                // Flipping the sign makes the next FIRE missile launch from the
                                // other side, 6 px left then 6 px right.
                                missdisp= missdisp * (-1);  // Gemin kendinde arkasýnda kalmasýný engelleme BASTIRMA
                            }
                        }
                    }
                    break;
            }


            // If a keypad key also maps to the FIRE action, firemiss was just set to 0 above, so
            // the KEY_NUM5 test below fails and only one missile leaves.
            switch(keyCode)
            {

                // Keypad 4 and 6 repeat the LEFT and RIGHT actions for phones whose game actions
                // use other keys.
                case Canvas.KEY_NUM4: //LEFT 4

                    gemim.cd = -5 ;
                    gemim.accl=true;
                    break;

                case Canvas.KEY_NUM6: //RÝGHT 6

                    gemim.cd = 5 ;
                    gemim.accl=true;
                    break;

                case Canvas.KEY_NUM2: //FIRE LASER 2

                    for(int i=0;i<3;i++)
                    {
                        if(!mlas[i].visible)
                        {

                            mlas[i].visible = true;
                            mlas[i].x=gemim.x;
                            mlas[i].y=gemim.y-gemim.he;
                            i=4;
                        }
                    }
                    break;

                case Canvas.KEY_NUM5: //FIRE MISSLE 5

                    // Same limits as the FIRE action, but this missile leaves from the ship's
                    // centre and does not flip missdisp.
                    if(firemiss>3 && misslecount>0 )
                    {
                        for(int i=0;i<3;i++)
                        {
                            if(!mmiss[i].visible)
                            {

                                firemiss=0;   //Aþýrý Sayacýný sýfýrla
                                misslecount--;
                                for(int j=0;j<3;j++) mmiss[j].linked=false; //Füze Zinciri  ATEÞLE BÜTÜN MERMILERI BIRAKMASINA ENGEL OLMASI ÝÇÝN
                                mmiss[i].reset(gemim.x);
                                mmiss[i].linked=true;
                                mmiss[i].visible = true;
                                mmiss[i].x=gemim.x;   //Deðer Ver
                                // Launches from the ship's top edge, where FIRE uses a fixed 10
                                // px.
                                mmiss[i].y=gemim.y-gemim.he;    //He ile çýkmasýnýnýn sebebi gemiden çýkmasý için

                                i=4;      //Döngü dýþarý
                            }
                        }
                    }
                    break;
            }
        }

    }


    /**
     * Key releases drive the end of game screens, the pause toggle and the pause menu, one step
     * per release.
     */
    protected void keyReleased( int keyCode)
    {

        // Any key release stops acceleration, even when another direction key is still held.
        if (gamestate==2) gemim.accl=false;

        // From game over, a top ten score goes to the high score state; otherwise the game resets
        // straight back to the splash screen.
        if(gamestate==5)
        {
            if(h.checkIfTopTenScore())
            {
                gamestate=6;
            }
            else
            {
                // hazir also clears level and score, so the next game starts fresh.
                gamestate=1;
                hazir();
                level = 0;
            }
        }

        // One release moves one step: 5 to 6, or 6 to 7.
        else if(gamestate==6)  gamestate=7; //En yüksek skordakilerde

        // Checked in every state, including the splash and end screens.
        switch ( keyCode )
        {
            case Canvas.KEY_POUND :
                mama.showHelp();
                break;

            case Canvas.KEY_STAR:
                // KEY_STAR toggles pause in any state, and KEY_POUND opens help.
                if (!UfoMIDlet.paused) dondur ();
                else devam ();
                break;
        }

        // Reached in the same call as the pause toggle above, so it runs right after dondur has
        // switched to state 3.
        if(gamestate==3 )
        {
            // UP and DOWN move the selection with wrap around and load the matching menu image;
            // FIRE acts on the selection.
            switch(getGameAction(keyCode))
            {
                case Canvas.UP:
                    menuid--;
                    // menuid wraps through the three items, 0 to 2.
                    if(menuid<0)menuid=2;
                    loadpaused();
                    break;
                case Canvas.DOWN:
                   menuid++;
                   if(menuid>2)menuid=0;
                   loadpaused();
                   break;

                case Canvas.FIRE:
                  // Resume goes through devam, which restores the saved state; the other two items
                  // hand control to the MIDlet and leave the game paused.
                  switch (menuid)
                    {
                        case 0 :  //resume
                            devam();
                            break;

                        case 1 :  //KEY HELP
                             mama.showHelp();
                             break;

                        case 2 :  //mainmenu
                            mama.showTopTen();
                            break;
                    }
                   break;
           }
        }
    }



    ////////////////////////////////////////////////////////////////////////////////////

    public static void firecover(int cx, int cy, int dst)
    {
        // Takes the first free enemy shot slot; when all ten are in flight the shot is dropped.
        for(int i=0;i<10;i++)
        {
            if(!enlas[i].visible)
            {
                enlas[i].visible = true;
                enlas[i].x=cx;
                enlas[i].y=cy;
                enlas[i].dist=dst;
                // Setting i to 11 ends the scan after one shot.
                i=11;
            }
        }
    }

    /**
     * Bonuses appear where the enemy died; the first free slot of three is used.
     */
    public void firebonus(int tip, int cx, int cy)
    {
        for(int i=0;i<3;i++)
        {
            if(!mybonus[i].visible)
            {
                mybonus[i].visible = true;
                mybonus[i].x=cx;
                mybonus[i].y=cy;
                // When fewer than 2 missiles are left the bonus is always a missile refill,
                // whatever the roll.
                if(misslecount<2) mybonus[i].type=1; else mybonus[i].type=tip;

                i=4;
            }
        }
    }

    /**
     * Takes the first free enemy slot; when all three are active no ship appears.
     */
    public static void shipcome(int tip, int X)
    {
        for(int i=0;i<3;i++)
        {
            if(!enship[i].visible)
            {
                enship[i].visible = true;
                enship[i].x=X;
                // The ship starts 30 px above the top edge and moves in from there.
                enship[i].y=-30;
                enship[i].type=tip;
                // Half width, height and half height are kept from the ufo image for this type,
                // for drawing and for the shot offsets in the timer.
                enship[i].wd2=UfoMIDlet.ufo[tip].getWidth()/2;
                enship[i].he=UfoMIDlet.ufo[tip].getHeight();
                enship[i].he2=UfoMIDlet.ufo[tip].getHeight()/2;
                // Energy is set from the type, and the enemy's energy bar in paint is that many
                // pixels long.
                enship[i].setenergy (tip);

                i=4;
            }
        }
    }


    /**
     * Starts an explosion at X, Y moving by Vx, Vy and beginning at image frame Frm, in the first
     * free of ten slots.
     */
    public void crt_exp(int X, int Y, int Vx, int Vy, int Frm)
    {
        for(int i=0;i<10;i++)
        {
            if(!exp[i].visible)
            {
                exp[i].visible = true;
                exp[i].x=X;
                exp[i].y=Y;
                exp[i].vx=Vx;
                exp[i].vy=Vy;
                exp[i].frame=Frm;
                // Setting i to 11 ends the scan after one slot.
                i=11;
            }
        }
    }

/* int Math.abs(int c) fonksiyonu new mutlak deðerini alýyoruz  */

    public int abs(int i)
    {
        // 5 gives 5 and -5 gives 5; zero goes through the else branch and stays 0.
        int c=0;
        if(i>0)c=i; else c=i*-1;
        return c;
    }



    /**
     * Returns a pseudo random value below ul; ul must be nonzero, since the remainder is taken
     * outside the try and a zero would throw.
     */
    public int getarandomval(int ul)
    {
        boolean fault = true;
        int val=0;
        int val1=0;
        int val2=0;

        while(fault)
        {
            try
            {
                // Two draws are multiplied; int overflow just wraps around and raises no
                // exception.
                val1= Rnd.nextInt();
                val2 = Rnd.nextInt ();
                val=val1*val2;
                // The sign flip is there so the remainder lands in 0 to ul-1 rather than below
                // zero, since Java's % keeps the sign of the left operand.
                if (val<0) val=val*-1;

                fault=false;
            }
            catch(ArithmeticException ex)
            {
                fault=true;
            }


        }

        // For example, ul 5 gives a value from 0 to 4.
        return (val % ul);
    }

    //PAUSE FONKSIYONLARI

    public void loadpaused()
    {
        // Loads a separate image for each highlighted menu item into UfoMIDlet.go, which the pause
        // state draws; a failed load keeps the previous image.
        switch (menuid)
            {
                case 0:    //Resume
                    try{
                        UfoMIDlet.go = Image.createImage("/m1.png");
                        }
                        catch(java.io.IOException ex)
                        {System.out.println("/paused.png");}
                        break;

                case 1: //KEY HELP
                    try{
                        UfoMIDlet.go = Image.createImage("/m2.png");
                        }
                        catch(java.io.IOException ex)
                        {System.out.println("/paused.png");}
                        break;

                case 2: //RETURN TO MAINMENU
                    try{
                        UfoMIDlet.go = Image.createImage("/m3.png");
                        }
                        catch(java.io.IOException ex)
                        {System.out.println("/paused.png");}
                        break;
                    }
        // Requests garbage collection after the swap so the image replaced in UfoMIDlet.go can be
        // reclaimed.
        System.gc();
    }

    /**
     * Saves the current state in UfoMIDlet.savedGamestate so devam can restore it, then shows the
     * pause menu.
     */
    public void dondur()
    {
        // Setting paused first stops the timer's updates before the state changes.
        UfoMIDlet.paused=true;
        UfoMIDlet.savedGamestate=gamestate;
        loadpaused ();

        gamestate=3;
    
    }

    /**
     * Returns to the state saved by dondur and lets the timer update again.
     */
    public void devam()
    {
        UfoMIDlet.paused=false;
        gamestate=UfoMIDlet.savedGamestate;
        // The saved state is cleared once used.
        UfoMIDlet.savedGamestate = 0;
    }

    ///////////////////////////////////////////////////////////

    public void crtback()
    {
        // Draws a star field once into the 2x high background image used by every scrolling state.
        Graphics gt=UfoMIDlet.back.getGraphics ();
        gt.setColor(0,0,0);  //siyah
        // The whole image is cleared to black, both halves.
        gt.fillRect(0, 0, screen_width, 2* screen_height);
        // 208 * 208 / 500 gives 86 stars.
        int scount = (screen_width*screen_height)/500;
        for(int i=0;i<scount;i++)
        {
            int x = getarandomval (screen_width);
            int y = getarandomval (screen_height);

            gt.setColor( 250, 250, 250 );  //Beyaz
            gt.fillRect(x, y, 1, 1);
            // Each star is drawn in both halves at the same spot, which makes the top half a copy
            // of the bottom and lets paint wrap the scroll without a seam.
            gt.fillRect(x, y+screen_height, 1, 1);
        }
    }

    /////////////////////////////// PNG STRING FONKSÝYONU ///////////////////////////

    public void pngstring(Graphics g,String Str,int x,int y)
    {
        // The glyph strip is split into 41 equal columns, one for each index 0 to 40 that
        // returncharpos can return.
        int clipw = UfoMIDlet.Alpha1.getWidth()/41;
        int kayma = 0;
        char ca;
        for(int i=0;i<Str.length();i++)
        {
            ca=Str.charAt (i);
            // Each character goes in its own cell clipw px wide, plus kayma.
            drawchar (g, returncharpos (ca), x+(i*clipw)+kayma, y );
            // Every 'N' adds 1 px to the x of all following characters.
            if (ca=='N') kayma++;
        }
        // drawchar leaves a one cell clip, so the clip is widened back to the full screen for any
        // drawing that follows.
        g.setClip(0,0,screen_width,screen_height);
    }

    /**
     * Width is cell width times length; it leaves out the extra pixels pngstring adds after each
     * 'N', so an 'N' makes drawn text 1 px wider than this.
     */
    public int pngstringwidth(String Str)   // Ýngilizce kodlamada boþluk bazýndaki karakter sayýsýnýn geniþlik diye düþünürsek
    {
        int clipw = UfoMIDlet.Alpha1.getWidth()/41;
        return (clipw * Str.length ());
    }


 //Karaktere göre dönüþüm

    public int returncharpos(char thischar)
    {
        // Maps a character to its column in the glyph strip: capitals, four lowercase letters with
        // their own glyphs, digits, then '.', ':', '-' and '%'; anything else, including a space,
        // returns -5.
        if(thischar=='A') return 0;
        else if(thischar=='B') return 1;
        else if(thischar=='C') return 2;	
        else if(thischar=='c') return 3; // å	
        else if(thischar=='D') return 4;	
        else if(thischar=='E') return 5;	
        else if(thischar=='F') return 6;	
        else if(thischar=='G') return 7;	
        else if(thischar=='H') return 8;	
        else if(thischar=='I') return 9;
        else if(thischar=='i') return 10; // ý	
        else if(thischar=='J') return 11;	
        else if(thischar=='K') return 12;	
        else if(thischar=='L') return 13;	
        else if(thischar=='M') return 14;
        else if(thischar=='N') return 15;
        else if(thischar=='O') return 16;
        else if(thischar=='o') return 17; // ö
        else if(thischar=='P') return 18;
        else if(thischar=='R') return 19;
        else if(thischar=='S') return 20;
        else if(thischar=='T') return 21;
        else if(thischar=='U') return 22;
        else if(thischar=='u') return 23; // ü
        else if(thischar=='V') return 24;
        else if(thischar=='Y') return 25;
        else if(thischar=='Z') return 26;

        else if(thischar=='0') return 27;
        else if(thischar=='1') return 28;
        else if(thischar=='2') return 29;
        else if(thischar=='3') return 30;
        else if(thischar=='4') return 31;
        else if(thischar=='5') return 32;
        else if(thischar=='6') return 33;
        else if(thischar=='7') return 34;
        else if(thischar=='8') return 35;
        else if(thischar=='9') return 36;

        else if(thischar=='.') return 37;
        else if(thischar==':') return 38;
        else if(thischar=='-') return 39;
        else if(thischar=='%') return 40;
        else return -5;     //Ucz koddur hatalý deðer için else
    }

    /**
     * Draws one glyph by clipping to a single cell and drawing the whole strip shifted left, so
     * only the wanted column shows.
     */
    public void drawchar(Graphics g,int character,int x,int y)
    {
        int cliph = UfoMIDlet.Alpha1.getHeight();
        int clipw = UfoMIDlet.Alpha1.getWidth()/41;
        // This clip is left in place on return; pngstring is the caller that widens it again.
        g.setClip(x,y,clipw , cliph);
        // With a 410 px strip, clipw is 10, so character 5 at x 0 draws the strip at -50 and the
        // clip from 0 to 10 shows its columns 50 to 59.
        g.drawImage (UfoMIDlet.Alpha1, x-(character*clipw) ,   y,  Graphics.LEFT | Graphics.TOP );
    }

}
