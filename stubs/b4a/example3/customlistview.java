// Stand-in for the CustomListView library class: a custom view that stacks the panels it is given.
package b4a.example3;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class customlistview {
	public BA ba;
	public B4XViewWrapper _mbase = null;
	public int _itemstop = 0;

	public String _initialize(BA _ba, Object _callback, String _eventname) {
		ba = _ba;
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
		return "";
	}

	public B4XViewWrapper _getbase() {
		return _mbase;
	}

	/** Adds the panel below the items already there, at its own size. */
	public String _add(B4XViewWrapper _pnl, Object _value) {
		int height = _pnl.getHeight();
		_pnl.getObject().setTag(_value);
		((ViewGroup) _mbase.getObject()).addView(_pnl.getObject(), new BALayout.LayoutParams(0, _itemstop, _pnl.getWidth(), height));
		_itemstop += height;
		return "";
	}
}
