/*
 * Draws a colour swatch: a rectangle filled with theColour and outlined in black across the middle
 * half of the width. It starts white, and setColour only stores the colour, so callers must
 * repaint to see it.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

class ColourBox extends Canvas {
    Color theColour;
    
    public ColourBox() {
        setColour(255, 255, 255);
    }
    
    @Override
    public void paint(Graphics g) {
        setBackground(Color.lightGray);
        g.setColor(theColour);
        // The swatch starts at a quarter of the width and spans half of it. For a width of 80 and
        // a height of 30, that is x 20, width 40, y 3 and height 20.
        g.fillRect((int)(0.25*size().width), 3, (int)(0.5*size().width), size().height-10);
        g.setColor(Color.black);
        g.drawRect((int)(0.25*size().width), 3, (int)(0.5*size().width), size().height-10);
    }
    
    public void setColour(int R, int G, int B) {
        theColour = new Color(R, G, B);
    }
}
