/*
 * Centres imageview1 in a band from 35% to 65% of the available width and from 40% to 60% of the
 * available height.
 */
package lanvirix.healthandfitness.eurofit2kmwalkingtest.designerscripts;

public class LS_splash1 {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues keyValue, java.util.Map anchors, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").vw.setTop((int)(0+ ((0.4*height)-0)));
views.get("imageview1").vw.setLeft((int)(0+ ((0.35*width)-0)));
// The width is the right fraction minus the left fraction. For a width of 480 that is 312 - 168 =
// 144.
views.get("imageview1").vw.setWidth((int)((0+ ((0.65*width)-0))-(0+ ((0.35*width)-0))));
views.get("imageview1").vw.setHeight((int)(0+ ((0.2*height)-0)));

}
}
