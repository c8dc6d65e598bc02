// Stand-in for the B4A runtime's LayoutBuilder: loads a layout (res/layout/b4a_<name>.xml, views
// named by android:tag), places its views absolutely, binds them to the module's fields, wires
// their events and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
	private static double scaleRate;

	/** Text size as the designer scripts set and read it: what setTextSize took, getTextSize gives. */
	public interface DesignerTextSizeMethod {
		float getTextSize();

		void setTextSize(float size);
	}

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Loads layout name into parent. Each child of the file's root gets its size (match_parent is the
	 * parent's size less the margins) and its top (layout_gravity bottom counts from the bottom).
	 */
	public static void loadLayout(String name, final BA ba, ViewGroup parent) throws Exception {
		int id = ba.context.getResources().getIdentifier("b4a_" + name, "layout", ba.context.getPackageName());
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(id, new FrameLayout(ba.context), false);
		int pw = parent.getLayoutParams().width, ph = parent.getLayoutParams().height;
		Object module = ba.activity;
		Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) v.getLayoutParams();
			int w = fl.width < 0 ? pw - fl.leftMargin - fl.rightMargin : fl.width;
			int h = fl.height < 0 ? ph - fl.topMargin - fl.bottomMargin : fl.height;
			int top = (fl.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? ph - h - fl.bottomMargin : fl.topMargin;
			parent.addView(v, new BALayout.LayoutParams(fl.leftMargin, top, w, h));
			final String tag = ((String) v.getTag()).toLowerCase(BA.cul);
			ViewWrapperAndAnchor vwa = new ViewWrapperAndAnchor();
			vwa.vw = AbsObjectWrapper.ConvertToWrapper(v instanceof TextView ? new TextViewWrapper<TextView>() : new ConcreteViewWrapper(), v);
			views.put(tag, vwa);
			bind(ba, module, tag, v);
			if (ba.subExists(tag + "_click")) {
				v.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						ba.raiseEvent(view, tag + "_click");
					}
				});
			}
			if (v instanceof CompoundButton) {
				((CompoundButton) v).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton b, boolean checked) {
						ViewGroup group = (ViewGroup) b.getParent();
						for (int i = 0; checked && b instanceof RadioButton && i < group.getChildCount(); i++) {
							if (group.getChildAt(i) != b && group.getChildAt(i) instanceof RadioButton)
								((RadioButton) group.getChildAt(i)).setChecked(false);
						}
						if (ba.subExists(tag + "_checkedchange"))
							ba.raiseEvent(b, tag + "_checkedchange", checked);
					}
				});
			}
		}
		Class<?> script;
		try {
			script = Class.forName(ba.packageName + ".designerscripts.LS_" + name);
		} catch (ClassNotFoundException e) {
			return;
		}
		script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, parent, new LayoutValues(), new HashMap<Object, Object>(), views, pw, ph, BALayout.getDeviceScale());
	}

	/** Sets the module's field _tag to the view; a custom view's class is built on it. */
	@SuppressWarnings("unchecked")
	private static void bind(BA ba, Object module, String tag, View v) throws Exception {
		Field f;
		try {
			f = module.getClass().getField("_" + tag);
		} catch (NoSuchFieldException e) {
			return;
		}
		Object o = f.get(module);
		if (o == null)
			f.set(module, o = f.getType().getConstructor().newInstance());
		if (o instanceof AbsObjectWrapper) {
			((AbsObjectWrapper<Object>) o).setObject(v);
		} else {
			o.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(o, ba, module, tag);
			o.getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, anywheresoftware.b4a.objects.collections.Map.class)
					.invoke(o, v, null, null);
		}
	}
}
