// Stand-in for the shape library's shape class: a rounded-rectangle outline.
package com.brandsum;

import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

import anywheresoftware.b4a.BA;

public class shape {
	public Shape _shape = null;

	public shape _initialize(BA _ba) {
		return this;
	}

	/** Corner radii in pixels: top left, top right, bottom right, bottom left. */
	public shape _createroundrectshape(float _topleft, float _topright, float _bottomright, float _bottomleft) {
		_shape = new RoundRectShape(new float[] {_topleft, _topleft, _topright, _topright, _bottomright, _bottomright, _bottomleft, _bottomleft}, null, null);
		return this;
	}
}
