/*
 * Shows tracks inside a wire cylinder as a rotatable 3D view, with a readout for one picked track.
 * init lays out the canvas, four scrollbars, a button and labels, builds the cylinder and parses
 * the tracks from applet parameters. Scrollbar events repaint the canvas, and bBar events first
 * recalculate every track for the new field. MyCanvas.paint reads the bars, transforms all shapes
 * and renders into offscreenImg. mouseDown reads pixels back from offscreenImg, so a paint must
 * finish first. It fills the labels and leaves clickX and clickY for the next paint to mark.
 */
import pelvetra.polyhedron;
import pelvetra.primitive;
import pelvetra.track;
import pelvetra.vector;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Scrollbar;
import java.awt.image.PixelGrabber;

public class applet3dv21 extends Applet {
    Scrollbar rvBar, rhBar, zBar, bBar;
    Button resetButton;
    Label bLabel, name, title, momentumKG, momentumGEV, velocity, trackLength;
    MyCanvas drawArea;
    ColourBox colourIndicator;
    final double pi = 3.141592654;
    polyhedron[] polyArray;
    track[] trackArray;
    /**
     * Text drawn at the top left of the canvas by MyCanvas.paint. init first puts the title
     * parameter here, so a page without errors shows its title in this spot.
     */
    String errorMessage = "";
    /**
     * A value of -1 means no crosshair. mouseDown stores the canvas position of the picked pixel
     * here, and paint draws the mark once and then resets both to -1.
     */
    int clickX = -1, clickY = -1;
    /**
     * Replaced on every paint with a new image the size of the canvas. mouseDown grabs the pixels
     * under a click from it.
     */
    Image offscreenImg;
    boolean clickOn = true;
    
    @Override
    public boolean action(Event e, Object o) {
        if (e.target instanceof Button) {
            doButton((Button)e.target);
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Takes the row before the column, so r becomes gridy and c becomes gridx. fill and anchor are
     * not touched, so values set for one component carry over to the next unless they are set
     * again.
     */
    void buildConstraints(GridBagConstraints gbc, int r, int c, int w, int h, int weightX, int weightY) {
    
        gbc.gridx = c;
        gbc.gridy = r;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        gbc.weightx = weightX;
        gbc.weighty = weightY;
    }
    
    @Override
    public void destroy() {
        drawArea.offscreen.dispose();
    }
    
    /**
     * Puts the zoom and both rotation bars back to their init values. bBar is left alone, so the
     * field strength and the track shapes stay as they are.
     */
    void doButton(Button theButton) {
        if (theButton == resetButton) {
            rvBar.setValue(25);
            rhBar.setValue(25);
            zBar.setValue(100);
            drawArea.repaint();
        }
    }
    
    @Override
    public boolean handleEvent(Event e) {
        boolean ret = false;
        
        // Any of the five scroll ids counts as handled, whichever scrollbar sent it.
        if (e.id == Event.SCROLL_ABSOLUTE) {
            ret = true;
        }
        if (e.id == Event.SCROLL_LINE_UP) {
            ret = true;
        }
        if (e.id == Event.SCROLL_LINE_DOWN) {
            ret = true;
        }
        if (e.id == Event.SCROLL_PAGE_UP) {
            ret = true;
        }
        if (e.id == Event.SCROLL_PAGE_DOWN) {
            ret = true;
        }
        
        if (ret) {
            // Only the field bar changes the track geometry. The bar value divided by 25 is the
            // field in tesla, so 38 gives 1.52. The other bars need only the repaint, since paint
            // reads their values itself.
            if (e.target == bBar) {
                for (int i=0; i<trackArray.length; i++) {
                    trackArray[i].reCalc(bBar.getValue()/25.0);
                }
                bLabel.setText("B = " + bBar.getValue()/25.0 + " tesla");
            }
            drawArea.repaint();
            return ret;
        } else {
            return super.handleEvent(e);
        }
    }
    
    @Override
    public void init() {
        setBackground(Color.lightGray);
        
        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        setLayout(gb);
        
        // The canvas takes rows 0 to 2 and columns 0 to 3. Its zero weights leave the extra space
        // to the components that carry weights.
        buildConstraints(gbc, 0, 0, 4, 3, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        drawArea = new MyCanvas(this);
        gb.setConstraints(drawArea, gbc);
        this.add(drawArea);
        
        buildConstraints(gbc, 0, 4, 1, 1, 0, 2);
        gbc.fill = GridBagConstraints.BOTH;
        // This CENTER anchor stays in gbc for every later component, because buildConstraints
        // never resets it.
        gbc.anchor = GridBagConstraints.CENTER;
        MyPic zoom = new MyPic(this, "pelvetra/zoom.gif");
        gb.setConstraints(zoom, gbc);
        this.add(zoom);
        
        buildConstraints(gbc, 1, 4, 1, 1, 0, 20);
        gbc.fill = GridBagConstraints.BOTH;
        // In AWT the largest reachable value is the maximum minus the visible amount, so the zoom
        // runs from 1 to 110. paint multiplies it by 1000 for the view distance.
        zBar = new Scrollbar(Scrollbar.VERTICAL, 100, 6, 1, 116);
        gb.setConstraints(zBar, gbc);
        this.add(zBar);
        
        buildConstraints(gbc, 2, 4, 1, 1, 0, 20);
        gbc.fill = GridBagConstraints.BOTH;
        // Values run from 0 to 100. paint turns each step into 2π/100 radians, so the bar covers
        // one full turn.
        rvBar = new Scrollbar(Scrollbar.VERTICAL, 25, 6, 0, 106);
        gb.setConstraints(rvBar, gbc);
        this.add(rvBar);
        
        buildConstraints(gbc, 3, 0, 2, 1, 10, 0);
        gbc.fill = GridBagConstraints.BOTH;
        // Values run from 1 to 100, which divided by 25 gives 0.04 to 4 tesla. The starting value
        // of 38 means 1.52 tesla.
        bBar = new Scrollbar(Scrollbar.HORIZONTAL, 38, 6, 1, 106);
        gb.setConstraints(bBar, gbc);
        this.add(bBar);
        
        buildConstraints(gbc, 3, 2, 2, 1, 10, 0);
        gbc.fill = GridBagConstraints.BOTH;
        rhBar = new Scrollbar(Scrollbar.HORIZONTAL, 25, 6, 0, 106);
        gb.setConstraints(rhBar, gbc);
        this.add(rhBar);
        
        buildConstraints(gbc, 3, 4, 1, 1, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.CENTER;
        MyPic rotate = new MyPic(this, "pelvetra/rotate.gif");
        gb.setConstraints(rotate, gbc);
        this.add(rotate);
        
        buildConstraints(gbc, 4, 0, 2, 1, 0, 1);
        gbc.fill = GridBagConstraints.BOTH;
        bLabel = new Label("B=" + bBar.getValue()/25.0 + " tesla", Label.LEFT);
        gb.setConstraints(bLabel, gbc);
        this.add(bLabel);
        
        buildConstraints(gbc, 4, 2, 1, 1, 2, 0);
        gbc.fill = GridBagConstraints.BOTH;
        // An empty label that only fills its cell in the grid.
        Label temp = new Label(" ", Label.LEFT);
        gb.setConstraints(temp, gbc);
        this.add(temp);
        
        buildConstraints(gbc, 4, 3, 1, 1, 10, 0);
        gbc.fill = GridBagConstraints.NONE;
        resetButton = new Button("Reset View");
        gb.setConstraints(resetButton, gbc);
        this.add(resetButton);
        
        buildConstraints(gbc, 4, 4, 1, 1, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        temp = new Label(" ", Label.LEFT);
        gb.setConstraints(temp, gbc);
        this.add(temp);
        
        buildConstraints(gbc, 5, 0, 5, 1, 0, 1);
        gbc.fill = GridBagConstraints.BOTH;
        title = new Label("", Label.LEFT);
        gb.setConstraints(title, gbc);
        this.add(title);
        
        buildConstraints(gbc, 6, 0, 2, 1, 1, 1);
        gbc.fill = GridBagConstraints.BOTH;
        name = new Label("No Track Selected", Label.LEFT);
        gb.setConstraints(name, gbc);
        this.add(name);
        
        buildConstraints(gbc, 6, 2, 2, 1, 2, 0);
        gbc.fill = GridBagConstraints.BOTH;
        momentumKG = new Label("", Label.LEFT);
        gb.setConstraints(momentumKG, gbc);
        this.add(momentumKG);
        
        buildConstraints(gbc, 7, 0, 1, 1, 0, 1);
        gbc.fill = GridBagConstraints.BOTH;
        temp = new Label("Colour:", Label.LEFT);
        gb.setConstraints(temp, gbc);
        this.add(temp);
        
        buildConstraints(gbc, 7, 1, 1, 1, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        // Creates the nested ColourBox, which takes the applet, and not the top-level one.
        colourIndicator = new ColourBox(this);
        gb.setConstraints(colourIndicator, gbc);
        this.add(colourIndicator);
        
        buildConstraints(gbc, 7, 2, 2, 1, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        momentumGEV = new Label("", Label.LEFT);
        gb.setConstraints(momentumGEV, gbc);
        this.add(momentumGEV);
        
        buildConstraints(gbc, 8, 0, 2, 1, 0, 1);
        gbc.fill = GridBagConstraints.BOTH;
        trackLength = new Label("", Label.LEFT);
        gb.setConstraints(trackLength, gbc);
        this.add(trackLength);
        
        buildConstraints(gbc, 8, 2, 2, 1, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        velocity = new Label("", Label.LEFT);
        gb.setConstraints(velocity, gbc);
        this.add(velocity);
        
        /********** BUILD THE GRID **********/
        
        /***** MAKES NORMAL SQUIRREL CAGE *****/
        
        primitive pr = new primitive();
        // Holds a single cylinder, and paint draws only polyArray[0].
        polyArray = new polyhedron[1];
        polyArray[0] = pr.cylinder(11561, 96, 40000);
        
        /********** GRID BUILT **********/
        
        /*****Read in Tracks from Params in HTML page*****/
        
        String fraction = null; int digits = 0;
        
        String ParamString = getParameter("title");
            
        int noofTracks;
        
        // The noofTracks assigned here is always replaced by the next block, which reads its own
        // parameter.
        if (ParamString == null) {
            noofTracks = 0;
            errorMessage = "ERROR -- title Param tag error, check HTML.";
        } else {
            errorMessage = ParamString;
        }
        
        ParamString = getParameter("noofTracks");
        
        if (ParamString == null) {
            noofTracks = 0;
            errorMessage = "ERROR -- noofTracks Param tag error, check HTML.";
        } else {
            try {
                noofTracks = Integer.parseInt(ParamString);
            } catch (Exception e) {
                noofTracks = 0;
                errorMessage = "ERROR -- noofTracks Param tag error, check HTML.";
            }
        }
        
        // if unspecified, default is 4
        // 0 = no, 1 = yes
        ParamString = getParameter("clickOn");
        // A missing or unparsable value becomes 4. That value matches neither test below, so
        // clickOn keeps its default of true.
        int clickOnValue;
        try {
            clickOnValue = Integer.parseInt(ParamString);
        } catch (Exception e) {
            clickOnValue = 4;
        }
        if (clickOnValue == 1) {clickOn = true;}
        if (clickOnValue == 0) {clickOn = false;}
        
        try {
            
            trackArray = new track[noofTracks];
            
            String trackString;
            int i1, i2, k, m, j;
            double[] tempA;
            
            // Each trackN parameter holds 14 numbers, each ended by a space or comma. Everything
            // after the 14th separator is passed to the track as its text. A missing parameter
            // drops every track, as a bad one does, and keeps its own message.
            for (int i=0; i<noofTracks; i++) {
                
                trackString = "track" + i;
                ParamString = getParameter(trackString);
                
                if (ParamString == null) {
                    errorMessage = "ERROR -- " + trackString + " Param tag error, check HTML.";
                    trackArray = new track[0];
                    break;
                }
                
                tempA = new double[14];
                // i2 is the index of the previous separator, i1 the index of the last '.', and k
                // the count of numbers stored so far.
                k = 0; m = 0; i2 = -1; i1 = 0; j = 0;
                
                while (m < ParamString.length()) {
                    if (ParamString.charAt(m) == '.') {
                        i1 = m;
                    }
                    if (ParamString.charAt(m) == ' ' || ParamString.charAt(m) == ',') {
                        
                        // A number with a point is read as one integer without the point, then
                        // scaled back. For "12.5,", the point sits at index 2 and the comma at
                        // index 4. The fraction is "5", the integer is 125, and 125 / 10^1 gives
                        // 12.5. A minus sign survives this, since "-15" parses to -15, which
                        // scales to -1.5.
                        if (i1 != 0) {
                            j = i1;
                            i1 = m;
                            fraction = ParamString.substring(j+1, m);
                        } else {
                            // With no point, the whole number lies between the two separators and
                            // the fraction is empty. So "7 " gives 7 / 10^0 = 7.
                            i1 = m;
                            j = m;
                            fraction = "";
                        }
                        // Two separators in a row give an empty string here. parseInt then throws,
                        // and the catch below drops every track.
                        digits = Integer.parseInt(ParamString.substring(i2+1, j) + fraction);
                        // Pretty baroque, E'yuh?
                        tempA[k] = digits / Math.pow(10, fraction.length());
                        i2 = m;
                        k++;
                        // Clearing i1 stops a point from one number being taken as part of the
                        // next.
                        i1 = 0; j = 0;
                        if (k == 14) {
                            String s = ParamString.substring(m+1, ParamString.length());
                            trackArray[i] = new track(tempA, s, bBar.getValue()/25.0);
                            tempA = null;
                            // The 14th number ends the scan, so the name may hold spaces and
                            // commas.
                            m = ParamString.length();
                        }
                    }
                    m++;
                }
                // A string that ends before its 14th separator builds no track. Throwing here
                // stops the read, so the catch drops every track.
                if (k < 14) {
                    throw new Exception(trackString + " holds fewer than 14 numbers");
                }
            }
            
        } catch(Exception e) {
            // Any failure while reading leaves no tracks at all, and the message names the
            // exception.
            trackArray = new track[0];
            errorMessage = "ERROR -- Param tag string read error, check page HTML: " + e.toString();
        }
        
        /* End Read/Import Track Data */
        
    }
    
    @Override
    public boolean mouseDown(Event e, int x, int y) {
        if (clickOn) {
            // '-2' for border considerations
            y -= 2;
            // An 11 by 11 block of pixels, stored row by row, centred on the click from x-5 to
            // x+5.
            int[] temp = new int[11*11];
            
            try {
                PixelGrabber pg = new PixelGrabber(offscreenImg, x-5, y-5, 11, 11, temp, 0, 11);
                pg.grabPixels();
            } catch (InterruptedException exc) {
                // If the grab is interrupted, the search below still runs on whatever the array
                // holds.
                errorMessage = "ERROR --- " + exc.toString();
            }
            int i, closestTrack = -1;
            
            int r, g, b, pixelX, pixelY, rad, closestRad = 1000;
            
            for (int counter=0; counter<temp.length; counter++) {
                
                // Pixels equal to either of these two values are skipped. Every other pixel is
                // split into its red, green and blue bytes.
                if (temp[counter] != 16777215 && temp[counter] != 0) {
                    
                    i = temp[counter];
                    r = 255 & (i >> 16);
                    g = 255 & (i >> 8);
                    b = 255 & (i >> 0);
                    
                    // i held the pixel value until here and is now reused as the track index.
                    for (i=0; i<trackArray.length; i++) {
                        if (trackArray[i].colourMatch(r, g, b)) {
                            pixelY = counter / 11;
                            pixelX = counter % 11;
                            // rad is the larger of the row and column distances from the centre
                            // cell 5,5. For counter 27, the row is 2 and the column 5, so rad is
                            // 3.
                            if (Math.abs(pixelY - 5) > Math.abs(pixelX - 5)) {
                                rad = Math.abs(pixelY - 5);
                            } else {
                                rad = Math.abs(pixelX - 5);
                            }
                            // Only a strictly closer pixel replaces the current pick. So among
                            // pixels at equal distance, the first in row order wins.
                            if (rad < closestRad) {
                                closestRad = rad;
                                closestTrack = i;
                                clickX = pixelX - 5;
                                clickY = pixelY - 5;
                            }
                            // Ends the track loop, so a pixel counts only for the lowest-numbered
                            // track that matches its colour.
                            i = trackArray.length;
                        }
                    }
                }
            }
            
            if (closestTrack != -1) {
                name.setText("Name:  " + trackArray[closestTrack].getNameInfo());
                // clickX and clickY held the offset from the centre cell. Adding the click
                // position turns them into canvas coordinates for the crosshair.
                clickX += x;
                clickY += y;
                int temp2[] = trackArray[closestTrack].getColour();
                colourIndicator.setColour(temp2[0], temp2[1], temp2[2]);
                momentumKG.setText("Momentum:  " + trackArray[closestTrack].getMomKG() + " kg m/s");
                momentumGEV.setText("Momentum:  " + trackArray[closestTrack].getMomGEV() + " GeV/c");
                velocity.setText("Velocity (c=1):  " + trackArray[closestTrack].getVelocity());
                title.setText("Information for track selected:");
                try {
                    trackLength.setText("Track Length:  " + trackArray[closestTrack].getTrackLength());
                } catch (Exception exc) {
                    errorMessage = exc.toString();
                }
            } else {
                // A click with no matching pixel clears the readout and sets the swatch back to
                // white.
                name.setText("No Track Selected");
                colourIndicator.setColour(255, 255, 255);
                momentumKG.setText(" ");
                momentumGEV.setText(" ");
                velocity.setText(" ");
                trackLength.setText(" ");
                title.setText(" ");
            }
            // setColour does not repaint, so the swatch needs its own repaint here. The canvas
            // repaint draws the crosshair.
            colourIndicator.repaint();
            drawArea.repaint();
            return true;
        } else {
            // With clicks turned off, the event goes back to AWT unhandled.
            return false;
        }
    }
    
    /*****Canvas Button Class*****/
    
    static class MyPic extends Canvas {
        private final applet3dv21 applet;
        Image I;
        
        MyPic(applet3dv21 applet, String s) {
            this.applet = applet;
            // The image is loaded from the applet's code base, so the path is relative to it.
            I = applet.getImage(applet.getCodeBase(), s);
        }
        
        @Override
        public void paint(Graphics g) {
            // Passing this as the observer lets AWT repaint the canvas as the image finishes
            // loading.
            g.drawImage(I, 0, 0, this);
        }
    }
    
    static class MyCanvas extends Canvas {
        private final applet3dv21 applet;
        Graphics offscreen;
        
        MyCanvas(applet3dv21 applet) {
            super();
            this.applet = applet;
        }
        
        @Override
        public void paint(Graphics g) {
            
            double rV, rHC, d;
            
            // 0.06283185308 is 2π/100, so each bar step is 1/100 of a turn. The vertical bar is
            // read backwards from 100: with both bars at 25, rV is 75 steps (about 4.712) and rHC
            // is 25 steps (about 1.571).
            rV = 0.06283185308*(100 - applet.rvBar.getValue());
            rHC = 0.06283185308*applet.rhBar.getValue();
            // At the starting zoom of 100, the distance is 100000.
            d  = applet.zBar.getValue()*1000;
            
            double VSin = Math.sin(rV);
            double VCos = Math.cos(rV);
            double HSin = Math.sin(rHC);
            double HCos = Math.cos(rHC);
            
            int x = this.size().width;
            int y = this.size().height;
            
            vector[] temp;
            
            // Every shape is transformed with the same sines and cosines before anything is
            // projected.
            for (int i=0; i<applet.polyArray.length; i++) {
                applet.polyArray[i].doViewTransform(HSin, HCos, VSin, VCos, d);
            }
            for (int i=0; i<applet.trackArray.length; i++) {
                applet.trackArray[i].doViewTransform(HSin, HCos, VSin, VCos, d);
            }  
            
            applet.offscreenImg = this.createImage(x, y);
            // The Graphics from the last paint belongs to the old image and is released before the
            // new one replaces it.
            if (offscreen != null) {offscreen.dispose();}
            offscreen = applet.offscreenImg.getGraphics();
            
            offscreen.setColor(Color.white);
            // The background is filled inside a 1-pixel margin, where the black frame is drawn at
            // the end.
            offscreen.fillRect(1, 1, x-2, y-2);
            offscreen.setColor(Color.gray);
            
            // The cylinder is drawn only when the zoom bar is above 10, so that d exceeds 10000.
            if (d > 10000.0) {
                
                try {
                    temp = applet.polyArray[0].polyCalc2(x, y, 1000.0);
                    
                    for (int i=0; i<temp.length; i++) {
                        // Each vector's colV is a run of points. A segment from point j to point
                        // j+1 is drawn only when point j's third entry equals 1.
                        for (int j=0; j<temp[i].colV.length-1; j++) {
                            if (temp[i].colV[j].col[2] == 1) {
                                offscreen.drawLine(temp[i].colV[j].col[0], temp[i].colV[j].col[1],
                                           temp[i].colV[j+1].col[0], temp[i].colV[j+1].col[1]);
                            }
                        }
                    }
                } catch (Exception e) {
                    applet.errorMessage = e.toString();
                }
            }
            
            for (int i=0; i<applet.trackArray.length; i++) {
                temp = applet.trackArray[i].trackCalc(x, y, 1000.0);
                // The last entry from trackCalc holds the track's colour as red, green and blue,
                // not a point.
                Color c = new Color(temp[temp.length-1].col[0], temp[temp.length-1].col[1], temp[temp.length-1].col[2]);
                offscreen.setColor(c);
                
                // The loop stops two short of the end, so segments join only points 0 to length-2,
                // and the colour entry is never used as an end point.
                for (int j=0; j<temp.length-2; j++) {
                    if (temp[j].col[2] == 1) {
                        offscreen.drawLine(temp[j].col[0], temp[j].col[1], temp[j+1].col[0], temp[j+1].col[1]);
                    }
                }
                temp = null;
            }
           
            offscreen.setColor(Color.black);
            // Four arms from 2 to 6 pixels out leave a gap at the centre. Resetting clickX and
            // clickY means any later paint, such as one from a scrollbar, removes the mark.
            if (applet.clickX >= 0) {
                offscreen.drawLine(applet.clickX, applet.clickY-6, applet.clickX, applet.clickY-2);
                offscreen.drawLine(applet.clickX, applet.clickY+6, applet.clickX, applet.clickY+2);
                offscreen.drawLine(applet.clickX-6, applet.clickY, applet.clickX-2, applet.clickY);
                offscreen.drawLine(applet.clickX+6, applet.clickY, applet.clickX+2, applet.clickY);
                applet.clickX = -1;
                applet.clickY = -1;
            }
            offscreen.setColor(Color.black);
            offscreen.drawRect(0, 0, x-1, y-1);
            if (applet.errorMessage != "") {offscreen.drawString(applet.errorMessage, 3, 12);}
            
            try {
                // The finished image is copied to the screen in one step. mouseDown later reads
                // its pixels from the same image.
                g.drawImage(applet.offscreenImg, 0, 0, this);
            } catch (Exception e) {
                applet.errorMessage = e.toString();
            }
        }
        
        @Override
        public void update(Graphics g) {
            // Skips the background clear that the default update does before paint. paint covers
            // the whole canvas from the offscreen image anyway.
            paint(g);
        }
    }
    
    static class ColourBox extends Canvas {
        private final applet3dv21 applet;
        Color theColour;
        
        public ColourBox(applet3dv21 applet) {
            this.applet = applet;
            setColour(255, 255, 255);
        }
        
        @Override
        public void paint(Graphics g) {
            // Unlike the top-level ColourBox, this one does not set its own background.
            g.setColor(theColour);
            g.fillRect((int)(0.25*size().width), 3, (int)(0.5*size().width), size().height-10);
            g.setColor(Color.black);
            g.drawRect((int)(0.25*size().width), 3, (int)(0.5*size().width), size().height-10);
        }
        
        public void setColour(int R, int G, int B) {
            theColour = new Color(R, G, B);
        }
    }
    
    /*****END Canvas Button Class*****/
    
}
