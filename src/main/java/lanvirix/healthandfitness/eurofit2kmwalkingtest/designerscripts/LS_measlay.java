/*
 * Lays out a one-screen form of nine label-and-value rows and two buttons for the given width,
 * height and scale. Only LS_general does the work. It fills panel2 over the whole area and places
 * lab1 from fractions of width and height. It then places each later view from geometry already
 * given to an earlier view, so the statements depend on their order. Text sizes follow the same
 * chain: lab1 gets 12 and every view after it copies the size of a view set before it.
 */
package lanvirix.healthandfitness.eurofit2kmwalkingtest.designerscripts;

public class LS_measlay {
    /**
     * Each view's position and size are read back after they are set, so a row's placement relies
     * on the row above already being done. The worked numbers below assume width 480, height 800
     * and scale 1.5. Every result is cast to int, which drops the fraction rather than rounding
     * it.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues keyValue, java.util.Map anchors, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height,float scale) throws Exception{
// Called first, before any position, size or text size is assigned.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// panel2 covers the whole area: its top and left are 0, and its width and height equal the given
// width and height because every subtracted term is zero.
views.get("panel2").vw.setTop((int)(((0)*scale)));
views.get("panel2").vw.setLeft((int)((0)*scale));
views.get("panel2").vw.setWidth((int)((1*width)-((0)*scale)));
views.get("panel2").vw.setHeight((int)((1*height)-((0)*scale)));
// lab1 anchors the form. Its top is a fixed 4*scale (6 in the example) and its left is 0.01*width
// (4.8 becomes 4). Its width is 0.4*width (192).
views.get("lab1").vw.setTop((int)(((4)*scale)));
views.get("lab1").vw.setLeft((int)((0.01*width)));
views.get("lab1").vw.setWidth((int)((0.4*width)));
// The height of 0.09*height (72) is inherited by every label, input and paired row. The text size
// of 12 that lab1 gets next is the root that all other text sizes copy from.
views.get("lab1").vw.setHeight((int)((0.09*height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab1").vw)).setTextSize((float)(12));
// Each input sits to the right of its label; each label row sits below the previous one.
views.get("isiname").vw.setTop((int)(views.get("lab1").vw.getTop()));
// The input column starts at lab1's right edge plus 0.01*width: 4+192+4.8 = 200.8, which becomes
// 200. With a width of 0.57*width (273) it ends at 473, inside 480. The fractions
// 0.01+0.4+0.01+0.57 add up to 0.99 of the width, so widening lab1 or the input can push the
// inputs past the right edge.
views.get("isiname").vw.setLeft((int)(views.get("lab1").vw.getLeft()+views.get("lab1").vw.getWidth()+((0.01*width))));
views.get("isiname").vw.setWidth((int)((0.57*width)));
views.get("isiname").vw.setHeight((int)(views.get("lab1").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("isiname").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab1").vw)).getTextSize()));
// Each label row starts at the bottom of the row above plus 2*scale: 6+72+3 = 81. In the example,
// row n (counting from 0) starts at 6 + n*75.
views.get("lab2").vw.setTop((int)(views.get("lab1").vw.getTop()+views.get("lab1").vw.getHeight()+((2)*scale)));
views.get("lab2").vw.setLeft((int)(views.get("lab1").vw.getLeft()));
views.get("lab2").vw.setWidth((int)(views.get("lab1").vw.getWidth()));
views.get("lab2").vw.setHeight((int)(views.get("lab1").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab2").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab1").vw)).getTextSize()));
views.get("isiage").vw.setTop((int)(views.get("lab2").vw.getTop()));
// Each value view copies isiname's left and width, so all the values line up in one column.
views.get("isiage").vw.setLeft((int)(views.get("isiname").vw.getLeft()));
views.get("isiage").vw.setWidth((int)(views.get("isiname").vw.getWidth()));
views.get("isiage").vw.setHeight((int)(views.get("lab2").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("isiage").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab2").vw)).getTextSize()));
views.get("lab3").vw.setTop((int)(views.get("lab2").vw.getTop()+views.get("lab2").vw.getHeight()+((2)*scale)));
views.get("lab3").vw.setLeft((int)(views.get("lab2").vw.getLeft()));
views.get("lab3").vw.setWidth((int)(views.get("lab2").vw.getWidth()));
views.get("lab3").vw.setHeight((int)(views.get("lab2").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab3").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab2").vw)).getTextSize()));
views.get("male").vw.setTop((int)(views.get("lab3").vw.getTop()));
views.get("male").vw.setLeft((int)(views.get("isiage").vw.getLeft()));
// male takes half of isiage's width minus 2*scale: 273/2 - 3 = 133.5, which becomes 133.
views.get("male").vw.setWidth((int)((views.get("isiage").vw.getWidth())/(float)2-((2)*scale)));
views.get("male").vw.setHeight((int)(views.get("lab3").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("male").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab3").vw)).getTextSize()));
views.get("female").vw.setTop((int)(views.get("male").vw.getTop()));
// female starts 4*scale after male, which is twice the 2*scale taken from each half, so before
// truncation the pair spans exactly isiage's width. In the example female starts at 200+133+6 =
// 339 and its right edge is at 472.
views.get("female").vw.setLeft((int)(views.get("male").vw.getLeft()+views.get("male").vw.getWidth()+((4)*scale)));
views.get("female").vw.setWidth((int)(views.get("male").vw.getWidth()));
views.get("female").vw.setHeight((int)(views.get("male").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("female").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("male").vw)).getTextSize()));
views.get("lab4").vw.setTop((int)(views.get("lab3").vw.getTop()+views.get("lab3").vw.getHeight()+((2)*scale)));
views.get("lab4").vw.setLeft((int)(views.get("lab3").vw.getLeft()));
views.get("lab4").vw.setWidth((int)(views.get("lab3").vw.getWidth()));
views.get("lab4").vw.setHeight((int)(views.get("lab3").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab4").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab3").vw)).getTextSize()));
views.get("isiweight").vw.setTop((int)(views.get("lab4").vw.getTop()));
views.get("isiweight").vw.setLeft((int)(views.get("isiname").vw.getLeft()));
views.get("isiweight").vw.setWidth((int)(views.get("isiname").vw.getWidth()));
views.get("isiweight").vw.setHeight((int)(views.get("lab4").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("isiweight").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab4").vw)).getTextSize()));
views.get("lab5").vw.setTop((int)(views.get("lab4").vw.getTop()+views.get("lab4").vw.getHeight()+((2)*scale)));
views.get("lab5").vw.setLeft((int)(views.get("lab4").vw.getLeft()));
views.get("lab5").vw.setWidth((int)(views.get("lab4").vw.getWidth()));
views.get("lab5").vw.setHeight((int)(views.get("lab4").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab5").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab4").vw)).getTextSize()));
views.get("isiheight").vw.setTop((int)(views.get("lab5").vw.getTop()));
views.get("isiheight").vw.setLeft((int)(views.get("isiname").vw.getLeft()));
views.get("isiheight").vw.setWidth((int)(views.get("isiname").vw.getWidth()));
views.get("isiheight").vw.setHeight((int)(views.get("lab5").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("isiheight").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab5").vw)).getTextSize()));
views.get("lab6").vw.setTop((int)(views.get("lab5").vw.getTop()+views.get("lab5").vw.getHeight()+((2)*scale)));
views.get("lab6").vw.setLeft((int)(views.get("lab5").vw.getLeft()));
views.get("lab6").vw.setWidth((int)(views.get("lab5").vw.getWidth()));
views.get("lab6").vw.setHeight((int)(views.get("lab5").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab6").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab5").vw)).getTextSize()));
views.get("wt").vw.setTop((int)(views.get("lab6").vw.getTop()));
views.get("wt").vw.setLeft((int)(views.get("isiheight").vw.getLeft()));
// wt takes half of isiheight's width minus 0.01*width: 136.5 - 4.8 = 131.7, which becomes 131.
views.get("wt").vw.setWidth((int)((views.get("isiheight").vw.getWidth())/(float)2-((0.01*width))));
views.get("wt").vw.setHeight((int)(views.get("lab6").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("wt").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab6").vw)).getTextSize()));
views.get("hr").vw.setTop((int)(views.get("wt").vw.getTop()));
// hr starts 0.02*width after wt, twice the 0.01*width taken from each half, so the pair again
// spans the column. In the example hr starts at 200+131+9.6 = 340.6, which becomes 340, and its
// right edge is at 471.
views.get("hr").vw.setLeft((int)(views.get("wt").vw.getLeft()+views.get("wt").vw.getWidth()+((0.02*width))));
views.get("hr").vw.setWidth((int)(views.get("wt").vw.getWidth()));
views.get("hr").vw.setHeight((int)(views.get("wt").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("hr").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("wt").vw)).getTextSize()));
views.get("lab7").vw.setTop((int)(views.get("lab6").vw.getTop()+views.get("lab6").vw.getHeight()+((2)*scale)));
views.get("lab7").vw.setLeft((int)(views.get("lab6").vw.getLeft()));
views.get("lab7").vw.setWidth((int)(views.get("lab6").vw.getWidth()));
views.get("lab7").vw.setHeight((int)(views.get("lab6").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab7").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab6").vw)).getTextSize()));
views.get("bmiscore").vw.setTop((int)(views.get("lab7").vw.getTop()));
views.get("bmiscore").vw.setLeft((int)(views.get("isiname").vw.getLeft()));
views.get("bmiscore").vw.setWidth((int)(views.get("isiname").vw.getWidth()));
views.get("bmiscore").vw.setHeight((int)(views.get("lab7").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("bmiscore").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab7").vw)).getTextSize()));
views.get("lab8").vw.setTop((int)(views.get("lab7").vw.getTop()+views.get("lab7").vw.getHeight()+((2)*scale)));
views.get("lab8").vw.setLeft((int)(views.get("lab7").vw.getLeft()));
views.get("lab8").vw.setWidth((int)(views.get("lab7").vw.getWidth()));
views.get("lab8").vw.setHeight((int)(views.get("lab7").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab8").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab7").vw)).getTextSize()));
views.get("vo2maxscore").vw.setTop((int)(views.get("lab8").vw.getTop()));
views.get("vo2maxscore").vw.setLeft((int)(views.get("isiname").vw.getLeft()));
views.get("vo2maxscore").vw.setWidth((int)(views.get("isiname").vw.getWidth()));
views.get("vo2maxscore").vw.setHeight((int)(views.get("lab8").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("vo2maxscore").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab8").vw)).getTextSize()));
// lab9 is the last row. It starts at 6 + 8*75 = 606 and ends at 678. Nine rows of 0.09*height
// already use 0.81 of the height before the gaps are added.
views.get("lab9").vw.setTop((int)(views.get("lab8").vw.getTop()+views.get("lab8").vw.getHeight()+((2)*scale)));
views.get("lab9").vw.setLeft((int)(views.get("lab8").vw.getLeft()));
views.get("lab9").vw.setWidth((int)(views.get("lab8").vw.getWidth()));
views.get("lab9").vw.setHeight((int)(views.get("lab8").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab9").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab8").vw)).getTextSize()));
views.get("fitnesslevel").vw.setTop((int)(views.get("lab9").vw.getTop()));
views.get("fitnesslevel").vw.setLeft((int)(views.get("isiname").vw.getLeft()));
views.get("fitnesslevel").vw.setWidth((int)(views.get("isiname").vw.getWidth()));
views.get("fitnesslevel").vw.setHeight((int)(views.get("lab9").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("fitnesslevel").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab9").vw)).getTextSize()));
// The buttons sit 4*scale below the last row: 678+6 = 684. Their height of 0.1*height (80) makes
// them end at 764 of 800. One more label row would take another 75 and push them past the bottom.
views.get("button1").vw.setTop((int)(views.get("lab9").vw.getTop()+views.get("lab9").vw.getHeight()+((4)*scale)));
// button1 is placed from the width alone, at 16.8 and 216 (16 and 216 after truncation). Its text
// size is copied straight from lab1 rather than from lab9.
views.get("button1").vw.setLeft((int)((0.035*width)));
views.get("button1").vw.setWidth((int)((0.45*width)));
views.get("button1").vw.setHeight((int)((0.1*height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("button1").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lab1").vw)).getTextSize()));
views.get("button2").vw.setTop((int)(views.get("button1").vw.getTop()));
// button2 mirrors button1 after a gap of 0.03*width: 16+216+14.4 = 246.4, which becomes 246, so
// its right edge is at 462. The fractions 0.035+0.45+0.03+0.45 add up to 0.965 of the width.
views.get("button2").vw.setLeft((int)(views.get("button1").vw.getLeft()+views.get("button1").vw.getWidth()+((0.03*width))));
views.get("button2").vw.setWidth((int)(views.get("button1").vw.getWidth()));
views.get("button2").vw.setHeight((int)(views.get("button1").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("button2").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("button1").vw)).getTextSize()));

}
}
