// Stand-in for the B4A XUI library's B4XView and XUI: cross-platform view calls and helpers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.InputStream;

public class B4XViewWrapper extends ViewWrapper<View> {
	public void SetBitmap(Object bitmap) {
		((ImageView) getObject()).setImageBitmap((Bitmap) bitmap);
	}

	/**
	 * The duration is ignored in this stub and the view moves at once, unlike B4XView, which
	 * animates the change over that many milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		setLeft(left);
		setTop(top);
		setWidth(width);
		setHeight(height);
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) getObject());
	}

	/** The background colour: a plain colour, or the fill of a rounded background. */
	public int getColor() {
		Drawable d = getObject().getBackground();
		if (d instanceof ColorDrawable)
			return ((ColorDrawable) d).getColor();
		if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null)
			return ((GradientDrawable) d).getColor().getDefaultColor();
		return 0;
	}

	public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
		GradientDrawable g = new GradientDrawable();
		g.setColor(color);
		g.setStroke(borderWidth, borderColor);
		g.setCornerRadius(cornerRadius);
		getObject().setBackground(g);
	}

	public static class XUI {
		public final int Color_Transparent = Common.Colors.Transparent;

		/**
		 * The event name is ignored in this stub, so the panel raises no events, unlike XUI, whose
		 * panel raises touch events under that name.
		 */
		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new BALayout(ba.context));
		}

		/** Loads an image scaled to width by height; keepAspectRatio fits it inside that box. */
		public CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws Exception {
			Bitmap b;
			try (InputStream in = Common.File.OpenInput(dir, fileName)) {
				b = BitmapFactory.decodeStream(in);
			}
			if (keepAspectRatio) {
				float r = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
				width = Math.round(b.getWidth() * r);
				height = Math.round(b.getHeight() * r);
			}
			return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
					Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true));
		}
	}
}
