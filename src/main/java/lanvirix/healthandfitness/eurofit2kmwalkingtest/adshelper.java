package lanvirix.healthandfitness.eurofit2kmwalkingtest;

import anywheresoftware.b4a.BA;

/** Consent for ads and the adaptive banner size, over the ads consent service. */
public class adshelper {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;

public String  _initialize(BA _ba) throws Exception{
ba = _ba;
return "";
}
/** UNKNOWN, REQUIRED, NOT_REQUIRED or OBTAINED. */
public String  _getconsentstatus() throws Exception{
return anywheresoftware.b4a.admobwrapper.ConsentService.status;
}
public boolean  _getconsentformavailable() throws Exception{
return anywheresoftware.b4a.admobwrapper.ConsentService.formAvailable;
}
/** Returns the sender of complete(success), raised once the service has answered. */
public Object  _requestconsentinformation(boolean _testmode) throws Exception{
final Object _sender = new Object();
anywheresoftware.b4a.admobwrapper.ConsentService.requestInformation(_testmode, new Runnable() {
public void run() {
ba.raiseEventFromUI(_sender, "complete", true);
}
});
return _sender;
}
/** Returns the sender of complete(success), raised once the user has answered the form. */
public Object  _showconsentform() throws Exception{
final Object _sender = new Object();
anywheresoftware.b4a.admobwrapper.ConsentService.showForm(ba.currentActivity(), new Runnable() {
public void run() {
ba.raiseEventFromUI(_sender, "complete", true);
}
});
return _sender;
}
/**
 * The screen's width in pixels, a banner's height for it (50 dip per 320 dip of width, from 50 to
 * 90 dip) in pixels, and the size in dip as the banner takes it.
 */
public anywheresoftware.b4a.objects.collections.Map  _getadaptiveadsize() throws Exception{
anywheresoftware.b4a.objects.collections.Map _size = new anywheresoftware.b4a.objects.collections.Map();
int _width = ba.context.getResources().getDisplayMetrics().widthPixels;
int _widthdip = Math.round(_width / anywheresoftware.b4a.keywords.Common.Density);
int _heightdip = Math.max(50, Math.min(90, Math.round(_widthdip * 50f / 320f)));
_size.Initialize();
_size.Put("width",_width);
_size.Put("height",anywheresoftware.b4a.keywords.Common.DipToCurrent(_heightdip));
_size.Put("native",new android.util.Size(_widthdip, _heightdip));
return _size;
}
}
