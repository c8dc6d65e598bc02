// Stand-in for the shape library's shapedrawable class: a ShapeDrawable set as a view's background.
package com.brandsum;

import android.graphics.drawable.ShapeDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class shapedrawable {
	public ShapeDrawable _drawable = new ShapeDrawable();

	public shapedrawable _initialize(BA _ba) {
		return this;
	}

	public shapedrawable _setshape(shape _s) {
		_drawable.setShape(_s._shape);
		return this;
	}

	/** The drawable's own alpha, applied over its colour's. */
	public shapedrawable _setalpha(int _alpha) {
		_drawable.setAlpha(_alpha);
		return this;
	}

	public shapedrawable _setcolor(int _color) {
		_drawable.getPaint().setColor(_color);
		return this;
	}

	public String _setviewbackground(ConcreteViewWrapper _view) {
		_view.getObject().setBackground(_drawable);
		return "";
	}
}
