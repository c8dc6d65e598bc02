/*
 * Builds a horizontal row of tab TextViews inside a base panel supplied by the designer, plus a
 * thin underline view that marks the current tab. _designercreateview must run first, because it
 * sets the base panel and creates the underline that _addtab and _layouttabs use. Every change of
 * tabs, mode, gravity or current index ends in _layouttabs, which recomputes each tab's absolute
 * position from the base panel's layout-param size. _beginupdate and _endupdate let a batch of
 * _addtab calls share one layout. A tap stores the tab's index, lays the tabs out again and raises
 * the event on the callback's event name.
 */
package lanvirix.healthandfitness.eurofit2kmwalkingtest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

/**
 * The bottom tab strip, a custom view: each tab shows its icon over its title on its colour, the
 * current one is underlined, and a tap raises eventname_tabclick(index).
 */
public class astabmenu {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public ViewGroup _mbase = null;
public ArrayList<TextView> _tabs = null;
public View _underline = null;
/**
 * Index into _tabs of the underlined tab; it starts at 0, and in the shown code only _tabclick
 * changes it.
 */
public int _currentindex = 0;
public int _underlinegravity = Gravity.BOTTOM;
public boolean _tabstripmode = false;
/**
 * While true, _addtab skips the layout, so many additions cost a single layout in _endupdate.
 */
public boolean _updating = false;

public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
_mcallback = _callback;
_meventname = _eventname;
_tabs = new ArrayList<TextView>();
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (ViewGroup) _base;
_underline = new View(ba.context);
_underline.setBackgroundColor(0xFFFFC107);
// Added before any tab, so it lies beneath them in drawing order; _layouttabs brings it to the
// front after each layout.
_mbase.addView(_underline, new BALayout.LayoutParams(0, 0, 0, 0));
return "";
}
public String  _beginupdate() throws Exception{
_updating = true;
return "";
}
public String  _endupdate() throws Exception{
_updating = false;
_layouttabs();
return "";
}
public String  _addtab(int _color,String _title,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,Object _tag) throws Exception{
TextView _tab = new TextView(ba.context);
// The index is the tab's position when it is added and is captured for the click handler; nothing
// here removes tabs, so the index stays valid.
final int _index = _tabs.size();
_tab.setText(_title);
_tab.setTag(_tag);
_tab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tab.setGravity(Gravity.CENTER);
_tab.setBackgroundColor(_color);
// The icon goes in the top compound-drawable slot, which places it above the title.
_tab.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(ba.context.getResources(), _icon.getObject()), null, null);
_tab.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
_tabclick(_index);
}
});
_tabs.add(_tab);
_mbase.addView(_tab, new BALayout.LayoutParams(0, 0, 0, 0));
if (!_updating) _layouttabs();
return "";
}
public String  _tabclick(int _index) {
_currentindex = _index;
_layouttabs();
ba.raiseEvent(this, _meventname + "_tabclick", _index);
return "";
}
/** Places the tabs side by side: in tab strip mode they share the width, else each takes its own. */
public String  _layouttabs() {
// Sizes come from the base panel's layout params, so these must hold pixel values, not match or
// wrap constants.
int _width = _mbase.getLayoutParams().width, _height = _mbase.getLayoutParams().height, _left = 0;
for (TextView _tab : _tabs) {
_tab.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
// In strip mode the width is split by integer division: 1000 px over 3 tabs gives 333 each, at 0,
// 333 and 666, leaving 1 px unused on the right.
int _w = _tabstripmode ? _width / _tabs.size() : _tab.getMeasuredWidth();
_tab.setLayoutParams(new BALayout.LayoutParams(_left, 0, _w, _height));
_left += _w;
}
// With no tabs there is no current tab to underline, so the underline keeps its last place.
if (_tabs.size() == 0) return "";
// The underline is half the current tab's width, placed in that tab by the gravity.
BALayout.LayoutParams _cur = (BALayout.LayoutParams) _tabs.get(_currentindex).getLayoutParams();
Rect _r = new Rect();
// Example at scale 2 with BOTTOM|RIGHT: a tab at left 300, width 300 and height 100 gives a 150 by
// 6 px underline from x 450 to 600 and y 94 to 100. The default BOTTOM centres it instead, from x
// 375 to 525.
Gravity.apply(_underlinegravity, _cur.width / 2, anywheresoftware.b4a.keywords.Common.DipToCurrent(3), new Rect(_cur.left, 0, _cur.left + _cur.width, _height), _r);
_underline.setLayoutParams(new BALayout.LayoutParams(_r.left, _r.top, _r.width(), _r.height()));
_underline.bringToFront();
return "";
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _fonttobitmap(String _text,boolean _bold,float _fontsize,int _color) throws Exception{
Paint _p = new Paint(Paint.ANTI_ALIAS_FLAG);
// The size is scaled by the density, so 20 at scale 2 draws 40 px text.
_p.setTextSize(_fontsize * anywheresoftware.b4a.keywords.Common.Density);
_p.setColor(_color);
_p.setTypeface(Typeface.create(Typeface.createFromAsset(BA.applicationContext.getAssets(), "FontAwesome.otf"), _bold ? Typeface.BOLD : Typeface.NORMAL));
Paint.FontMetrics _fm = _p.getFontMetrics();
// The bitmap is exactly the text's advance width by its ascent-to-descent height, and at least 1
// by 1 so that an empty string still gives a valid bitmap.
Bitmap _b = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(_p.measureText(_text))), Math.max(1, (int) Math.ceil(_fm.descent - _fm.ascent)), Bitmap.Config.ARGB_8888);
// Ascent is negative, so putting the baseline at -ascent places the top of the tallest glyphs at
// row 0.
new Canvas(_b).drawText(_text, 0, -_fm.ascent, _p);
return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _b);
}
public String  _setcurrenttabunderlinegravity(int _gravity) throws Exception{
_underlinegravity = _gravity;
_layouttabs();
return "";
}
public int  _getcurrenttabunderlinegravity_bottomright() throws Exception{
return Gravity.BOTTOM | Gravity.RIGHT;
}
public String  _settabstripmode(boolean _enabled) throws Exception{
_tabstripmode = _enabled;
_layouttabs();
return "";
}
}
