/*
 * Runs a single-screen 3D compass: accelerometer and magnetometer readings are each smoothed over
 * seven samples into a gravity vector and a magnetic vector, and every frame turns a compass model
 * and eight billboard markers to match them before rendering through jPCT-AE. The B4A lifecycle
 * code at the top fixes the start-up order: onCreate waits for the first layout, then process
 * globals, activity globals, _activity_create and _activity_resume are raised in turn.
 * _jpct_surfacechanged builds the scene and _jpct_surfacedraw renders it. Sensor callbacks, touch
 * gestures and the draw callback all share static fields, above all the smoothed vectors and the
 * _cameracontrol record. In render mode 1 the GL view draws only on request, so sensor and gesture
 * handlers ask for a frame after each update.
 */
package cl.talvalor.brujula3d;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Static fields outlive any one instance, so a re-created activity keeps the process-level records
 * (sensor history, cameras, world) and gets only its view wrappers anew through _globals.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static event subs reach every view
	 * through it, and isAnyActivityVisible reads it.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a laid-out view, so afterFirstLayout runs at most once
	 * per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create is raised, so processBA and the device scale are
	 * set up once per process.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run _process_globals at most once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate before setContentView, which Android requires for window features and
	 * flags.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds the last instance that paused without finishing; the next onCreate finishes it so two
     * instances never stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null until the first key press, then caches whether an activity_keypress sub exists so the
     * lookup is not repeated.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
    
/**
 * A polyline with two endpoints. Points holds the point objects given to Poly and is replaced in
 * _jpct_surfacechanged.
 */
public static class _tagorbit{
public boolean IsInitialized;
public jpct.ae.wrapper.JPolyline Poly;
public jpct.ae.wrapper.JSimpleVector[] Vector;
public Object[] Points;
    /**
     * Fills both fixed two-slot arrays, so _jpct_surfacechanged and _jpct_surfacedraw can index
     * slots 0 and 1 without null checks.
     */
    public void Initialize() {
        IsInitialized = true;
        Poly = new jpct.ae.wrapper.JPolyline();
        Vector = new jpct.ae.wrapper.JSimpleVector[(int) (2)];
        
            for (int i0 = 0; i0 < Vector.length; i0++) {
                Vector[i0] = new jpct.ae.wrapper.JSimpleVector();
            }
        
        Points = new Object[(int) (2)];
        
            for (int i0 = 0; i0 < Points.length; i0++) {
                Points[i0] = new Object();
            }
    }
    @Override
   public String toString() {
       return BA.TypeToString(this, false);
   }}
/**
 * Ten entries are allocated in _process_globals and each gets a polyline and colour in
 * _jpct_surfacechanged; _jpct_surfacedraw redraws only entries 0 and 1, as the magnetic and
 * gravity lines.
 */
public static main._tagorbit[] _orbits = null;
/**
 * Per-axis smoothing record for one sensor axis. Cap is used as a ring of seven slots (0–6)
 * although it holds twenty, Cont is the next slot to write, Suma is the sum of those seven slots
 * and Prom is that sum divided by seven.
 */
public static class _aceltype{
public boolean IsInitialized;
public float[] Cap;
public float Prom;
public double Suma;
public int Cont;
public void Initialize() {
    IsInitialized = true;
    Cap = new float[(int) (20)];
    Prom = 0f;
    Suma = 0;
    Cont = 0;
}
    @Override
   public String toString() {
       return BA.TypeToString(this, false);
   }}
public static main._aceltype _accelx = null;
public static main._aceltype _accely = null;
public static main._aceltype _accelz = null;
public static main._aceltype _magneticx = null;
public static main._aceltype _magneticy = null;
public static main._aceltype _magneticz = null;
public static class _promt{
public boolean IsInitialized;
public float[] Val;
public float[] MaxVal;
public float[] MinVal;
public float[] Diff;
public float MinDiff;
public void Initialize() {
    IsInitialized = true;
    Val = new float[(int) (3)];
    MaxVal = new float[(int) (3)];
    MinVal = new float[(int) (3)];
    Diff = new float[(int) (3)];
    MinDiff = 0f;
}
    @Override
   public String toString() {
       return BA.TypeToString(this, false);
   }}
public static main._promt _promta = null;
public static main._promt _promtb = null;
/**
 * Touch state shared by _jpctpanel_gesture and _jpct_surfacedraw. The DIF arrays are five-slot
 * rings whose slot 5 holds their mean. DedosSobreElTouch is the finger count of the gesture under
 * way. EjeZoom and DisCam0 carry the zoom to the draw callback. Alinear blocks touch rotation
 * after a three-finger reset, and SensorMagnetico, set in _activity_resume, blocks it whenever the
 * magnetometer is running.
 */
public static class _modcam{
public boolean IsInitialized;
public float[] MOVTEMPDiffX;
public float[] MOVTEMPDiffY;
public float[] ZoomTempDif;
public float[] UnDedoDownXDIF;
public float[] UnDedoDownYDIF;
public float EjeZoom;
public float DisCam0;
public int MovTempSel;
public float MOVTempX;
public float MOVTempY;
public float ZoomTemp;
public float ZoomTempY;
public float ZoomTempM;
public float ROTTEMP;
public float ROTTEMPM;
public float SensibilidadOrbita;
public float UndedoSel;
public float InvertirOrbitarX;
public float InvertirOrbitarY;
public float UnDedoDownX;
public float UnDedoDownY;
public int DedosSobreElTouch;
public boolean ActivoLOCK;
public boolean SensorMagnetico;
public int CamType;
public boolean Alinear;
public float CX;
public float CY;
public float CZ;
public float RX;
public float RY;
public float RZ;
public float GX;
public float GY;
public float GZ;
public void Initialize() {
    IsInitialized = true;
    MOVTEMPDiffX = new float[(int) (6)];
    MOVTEMPDiffY = new float[(int) (6)];
    ZoomTempDif = new float[(int) (6)];
    UnDedoDownXDIF = new float[(int) (6)];
    UnDedoDownYDIF = new float[(int) (6)];
    EjeZoom = 0f;
    DisCam0 = 0f;
    MovTempSel = 0;
    MOVTempX = 0f;
    MOVTempY = 0f;
    ZoomTemp = 0f;
    ZoomTempY = 0f;
    ZoomTempM = 0f;
    ROTTEMP = 0f;
    ROTTEMPM = 0f;
    SensibilidadOrbita = 0f;
    UndedoSel = 0f;
    InvertirOrbitarX = 0f;
    InvertirOrbitarY = 0f;
    UnDedoDownX = 0f;
    UnDedoDownY = 0f;
    DedosSobreElTouch = 0;
    ActivoLOCK = false;
    SensorMagnetico = false;
    CamType = 0;
    Alinear = false;
    CX = 0f;
    CY = 0f;
    CZ = 0f;
    RX = 0f;
    RY = 0f;
    RZ = 0f;
    GX = 0f;
    GY = 0f;
    GZ = 0f;
}
    @Override
   public String toString() {
       return BA.TypeToString(this, false);
   }}
public static main._modcam _cameracontrol = null;
/**
 * True after _activity_create or _activity_resume until the first full frame is drawn. While true,
 * _jpct_surfacedraw resets the cameras each frame, and the sensor and gesture handlers skip
 * RequestRender.
 */
public static boolean _resumed = false;
/**
 * Bound to the world's own camera in _jpct_surfacechanged, so it is the camera that renders; the
 * other cameras only compute orientations and positions.
 */
public static jpct.ae.wrapper.JCamera _maincamera = null;
public static jpct.ae.wrapper.JMemoryHelper _memoryhelper = null;
public static jpct.ae.wrapper.JTextureManager _texturemanager = null;
public static jpct.ae.wrapper.JConfig _config = null;
public static jpct.ae.wrapper.JWorld _world = null;
public static jpct.ae.wrapper.JLoader _loader = null;
public static jpct.ae.wrapper.JFrameBuffer _framebuffer = null;
public static jpct.ae.wrapper.JSkyBox _skybox = null;
public static jpct.ae.wrapper.JPrimitives _primitives = null;
/**
 * 1 selects a render-when-dirty GL view and Initialize1 for the frame buffer; 2 selects continuous
 * rendering and Initialize2. _activity_create always sets 1.
 */
public static int _rendermode = 0;
public static jpct.ae.wrapper.JCamera _cameratop = null;
/**
 * Holds the user-controlled viewing orientation, turned by touch only when no magnetometer is
 * running; the main camera copies it every frame.
 */
public static jpct.ae.wrapper.JCamera _cameraheading = null;
/**
 * Rebuilt every frame from the gravity and magnetic snapshots; _cameraside is derived from it and
 * positions the globe and the markers.
 */
public static jpct.ae.wrapper.JCamera _cameralevel = null;
public static jpct.ae.wrapper.JCamera _cameraside = null;
/**
 * Reference orientation (looking down −Z with +Y up), set while _resumed is true; a three-finger
 * touch copies it back into _cameraheading.
 */
public static jpct.ae.wrapper.JCamera _cameraalign = null;
public static jpct.ae.wrapper.JSimpleVector _directionvec = null;
public static jpct.ae.wrapper.JSimpleVector _upvec = null;
public static jpct.ae.wrapper.JSimpleVector _forwardvec = null;
public static jpct.ae.wrapper.JSimpleVector _upnormal = null;
public static jpct.ae.wrapper.JSimpleVector _sidevec = null;
public static jpct.ae.wrapper.JSimpleVector _tiltvec = null;
/**
 * Smoothed magnetometer mean written by _magnetic_sensorchanged; _activity_create sets it to
 * (0,0,1) until the first reading.
 */
public static jpct.ae.wrapper.JSimpleVector _magneticvec = null;
public static jpct.ae.wrapper.JSimpleVector _sidenormal = null;
public static jpct.ae.wrapper.JSimpleVector _magneticcopy = null;
public static jpct.ae.wrapper.JSimpleVector _lookvec = null;
/**
 * Smoothed accelerometer mean written by _acelero_sensorchanged; _activity_create sets it to
 * (0,1,0) until the first reading.
 */
public static jpct.ae.wrapper.JSimpleVector _accelvec = null;
public static jpct.ae.wrapper.JSimpleVector _gravityvec = null;
public static jpct.ae.wrapper.JSimpleVector _uptilted = null;
public static jpct.ae.wrapper.JSimpleVector _sidetilted = null;
public static jpct.ae.wrapper.JSimpleVector _tiltbase = null;
public static jpct.ae.wrapper.JSimpleVector _tiltlook = null;
public static jpct.ae.wrapper.JSimpleVector _lightstart = null;
public static jpct.ae.wrapper.JSimpleVector _camerapos = null;
public static jpct.ae.wrapper.JSimpleVector _lightvec = null;
public static float _zeropitch = 0f;
public static float _zeroroll = 0f;
public static jpct.ae.wrapper.JLight _light = null;
public static jpct.ae.wrapper.JSimpleVector[] _axisvecs = null;
public static jpct.ae.wrapper.JSimpleVector[] _sensorvecs = null;
/**
 * Zero vector once _jpct_surfacechanged has run; the heading, level and marker cameras are all
 * placed there, so the scene is built around the origin.
 */
public static jpct.ae.wrapper.JSimpleVector _originvec = null;
public static boolean _showvectors = false;
public static boolean _tracking = false;
public static long _lasttime = 0L;
public flm.b4a.strictmode.StrictModeForB4A _strictmode = null;
public anywheresoftware.b4a.agraham.gestures.Gestures _gestures = null;
public jpct.ae.wrapper.JGLSurfaceView _glview = null;
public anywheresoftware.b4a.objects.PanelWrapper _glpanel = null;
public jpct.ae.wrapper.JMatrix _matrix = null;
public jpct.ae.wrapper.JObject3D _globe = null;
/**
 * Eight billboard markers placed in a ring each frame; _markercameras holds one helper camera per
 * marker, used only to compute its position.
 */
public jpct.ae.wrapper.JObject3D[] _markers = null;
public jpct.ae.wrapper.JCamera[] _markercameras = null;
public anywheresoftware.b4a.objects.PanelWrapper _menupanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _blackpanel = null;
public anywheresoftware.b4a.objects.collections.List _levellist = null;
public anywheresoftware.b4a.objects.LabelWrapper _infolabel = null;
public anywheresoftware.b4a.phone.Phone.PhoneSensors _accelsensor = null;
public anywheresoftware.b4a.phone.Phone.PhoneSensors _magneticsensor = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _wakestate = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper _path = null;
public anywheresoftware.b4a.objects.PanelWrapper _infopanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _playlabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _messagepanel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _infobitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _messagebitmap = null;
public anywheresoftware.b4a.objects.ButtonWrapper _okbutton = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _vectorscheck = null;
public cl.talvalor.brujula3d.starter _starter = null;

@Override
public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	// Only the first creation in the process builds processBA, loads the subs and sets the device
	// scale; later creations reuse them.
	if (isFirst) {
		processBA = new BA(this.getApplicationContext(), null, null, "cl.talvalor.brujula3d", "cl.talvalor.brujula3d.main");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
	}
	else if (previousOne != null) {
		// The weak reference may already be cleared, and the current instance must not finish
		// itself.
		Activity p = previousOne.get();
		if (p != null && p != this) {
             BA.LogInfo("Killing previous instance (main).");
			p.finish();
		}
	}
    processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView below, or Android rejects them.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
       main.mostCurrent = this;
       // Cleared until afterFirstLayout builds the activity BA, so nothing sees the BA of an older
       // instance in between.
       processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs afterFirstLayout again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout wait is posted here after 5 ms; in the
        // false case wl has been handed to the helper instead.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the measured size into
	 * its layout params and runs afterFirstLayout once. It does nothing once the layout step has
	 * run or while no activity is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Raises events in a fixed order: shell events, process globals, activity globals,
	 * activity_create, then activity_resume. It does nothing if another instance has become
	 * current meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "cl.talvalor.brujula3d", "cl.talvalor.brujula3d.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "cl.talvalor.brujula3d.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Must come before the globals and activity_create: _activity_create calls members such as
        // _accelx.IsInitialized on objects that only _process_globals allocates, and would fail on
        // null without them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can leave this instance no longer current, and then resume must not be
		// raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invoked through reflection so the options menu is rebuilt from the items added during
        // create on platform levels that cache it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
		/**
		 * Raises the event name plus _click for a menu item, with the item title as the sender.
		 */
		private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
			private final String eventName;
			public B4AMenuItemsClickListener(String eventName) {
				this.eventName = eventName;
			}
			public boolean onMenuItemClick(android.view.MenuItem item) {
				processBA.raiseEvent(item.getTitle(), eventName + "_click");
				return true;
			}
		}
/**
 * The list is created on first use; onCreateOptionsMenu treats a null list as having no menu.
 */
public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						this.getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button becomes a B4A event and is consumed; every other item goes to the
    // default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else {
        return super.onOptionsItemSelected(item); 
    }
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * runDirectly treats a true or null result from activity_keypress as handled. Otherwise the
	 * back key finishes the activity, and any other key returns false so the caller falls through
	 * to the default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * A hook returning true consumes the key. On Android 4.3 and later, back is posted to run
     * later and always consumed; other keys run synchronously and fall through to super when
     * unhandled.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				if (hkd.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne so a finished instance is not finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised directly, so activity_resume runs after onResume returns;
        	// ResumeMessage drops it if a different instance is current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the activity it was created for is still mostCurrent when the
     * handler runs it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA, which routes them to whatever started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
/**
 * Raises the globals sub, _globals here, which gives the new instance fresh view wrappers before
 * activity_create uses them.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
@Override
	public void onRequestPermissionsResult(int requestCode, java.lang.String[] permissions, int[] grantResults) {
		Object[] o;
	// Only the first permission is reported, as granted or not. An empty request reports "" and false.
	if (permissions.length > 0)
		o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
	else
		o = new Object[] {"", false};
	processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
			
}

/**
 * True from onCreate or onResume until onPause, because only mostCurrent is checked.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Keeps a seven-sample moving mean per axis. Cont wraps to 0 before the write, so writes stay in
 * slots 0–6. Unfilled slots count as zero: after one reading of 9.8 on y, Prom is 9.8/7 = 1.4, and
 * only after seven readings of 9.8 does it reach 9.8.
 */
public static String  _acelero_sensorchanged(float[] _values) throws Exception{
if (_accelx.Cont>=7) { 
_accelx.Cont = (int) (0);};
if (_accely.Cont>=7) { 
_accely.Cont = (int) (0);};
if (_accelz.Cont>=7) { 
_accelz.Cont = (int) (0);};
_accelx.Cap[_accelx.Cont] = _values[(int) (0)];
_accely.Cap[_accely.Cont] = _values[(int) (1)];
_accelz.Cap[_accelz.Cont] = _values[(int) (2)];
_accelx.Cont = (int) (_accelx.Cont+1);
_accely.Cont = (int) (_accely.Cont+1);
_accelz.Cont = (int) (_accelz.Cont+1);
_accelx.Suma = _accelx.Cap[(int) (0)]+_accelx.Cap[(int) (1)]+_accelx.Cap[(int) (2)]+_accelx.Cap[(int) (3)]+_accelx.Cap[(int) (4)]+_accelx.Cap[(int) (5)]+_accelx.Cap[(int) (6)];
_accely.Suma = _accely.Cap[(int) (0)]+_accely.Cap[(int) (1)]+_accely.Cap[(int) (2)]+_accely.Cap[(int) (3)]+_accely.Cap[(int) (4)]+_accely.Cap[(int) (5)]+_accely.Cap[(int) (6)];
_accelz.Suma = _accelz.Cap[(int) (0)]+_accelz.Cap[(int) (1)]+_accelz.Cap[(int) (2)]+_accelz.Cap[(int) (3)]+_accelz.Cap[(int) (4)]+_accelz.Cap[(int) (5)]+_accelz.Cap[(int) (6)];
_accelx.Prom = (float) (_accelx.Suma/(double)7);
_accely.Prom = (float) (_accely.Suma/(double)7);
_accelz.Prom = (float) (_accelz.Suma/(double)7);
// Skips the write until _activity_create has initialized the vector wrapper.
if (_accelvec.IsInitialized()) { 
_accelvec.set(_accelx.Prom,_accely.Prom,_accelz.Prom);
 };
// While _resumed is true a frame is already pending from resume, so sensor updates ask for new
// frames only after that first frame has cleared the flag.
if (anywheresoftware.b4a.keywords.Common.Not(_resumed)) { 
mostCurrent._glview.RequestRender();};
return "";
}
/**
 * Builds the overlay views, initializes the static records and vectors, and creates the GL panel
 * and view. Static records and vectors survive re-creation, so their IsInitialized checks keep the
 * earlier sensor history and camera state instead of resetting them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_promta.IsInitialized)) { 
_promta.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_promtb.IsInitialized)) { 
_promtb.Initialize();};
// Makes the first draw reset the cameras and then compact memory.
_resumed = anywheresoftware.b4a.keywords.Common.True;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._infopanel.IsInitialized())) { 
mostCurrent._infopanel.Initialize(mostCurrent.activityBA,"PANELINFO");};
if (mostCurrent._infopanel.getParent()== null) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._infopanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));};
mostCurrent._infopanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._infobitmap.IsInitialized())) { 
mostCurrent._infobitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"INFO 3.png");};
mostCurrent._infopanel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._infobitmap.getObject()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._playlabel.IsInitialized())) { 
mostCurrent._playlabel.Initialize(mostCurrent.activityBA,"PANELINFOPLAY");};
if (mostCurrent._playlabel.getParent()== null) { 
mostCurrent._infopanel.AddView((android.view.View)(mostCurrent._playlabel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));};
mostCurrent._playlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._playlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._playlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._playlabel.setText("Arvenio app en Google playstore");
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._messagepanel.IsInitialized())) { 
mostCurrent._messagepanel.Initialize(mostCurrent.activityBA,"PANELMENSAJE");};
if (mostCurrent._messagepanel.getParent()== null) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._messagepanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));};
mostCurrent._messagepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._messagebitmap.IsInitialized())) { 
mostCurrent._messagebitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Mensaje.png");};
mostCurrent._messagepanel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._messagebitmap.getObject()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._okbutton.IsInitialized())) { 
mostCurrent._okbutton.Initialize(mostCurrent.activityBA,"PanelMensajeok");};
if (mostCurrent._okbutton.getParent()== null) { 
mostCurrent._messagepanel.AddView((android.view.View)(mostCurrent._okbutton.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));};
mostCurrent._okbutton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._okbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._okbutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._okbutton.setText("Entendido");
// Makes the overlays square at the screen's short side. Portrait 1080×1920 px at one px per dip:
// the message panel sits at (10, 430), 1060 square. Landscape 1920×1080: the message panel sits at
// left 430, top 10, 1060 square, and the info panel at (470, 50), 980 square.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._messagepanel.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._okbutton.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._messagepanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))),(int) (mostCurrent._messagepanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._infopanel.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._playlabel.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._infopanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (mostCurrent._infopanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
mostCurrent._messagepanel.SetLayout((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._okbutton.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._messagepanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (mostCurrent._messagepanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._infopanel.SetLayout((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._playlabel.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._infopanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (mostCurrent._infopanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 };
_lasttime = anywheresoftware.b4a.keywords.DateTime.getNow();
if (anywheresoftware.b4a.keywords.Common.Not(_accelx.IsInitialized)) { 
_accelx.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_accely.IsInitialized)) { 
_accely.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_accelz.IsInitialized)) { 
_accelz.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_magneticx.IsInitialized)) { 
_magneticx.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_magneticy.IsInitialized)) { 
_magneticy.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_magneticz.IsInitialized)) { 
_magneticz.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._levellist.IsInitialized())) { 
mostCurrent._levellist.Initialize();};
mostCurrent._levellist.Clear();
for (int i = 0; i <= 10; i++) {
mostCurrent._levellist.Add((Object)("Nivel "+BA.NumberToString(i)));
};
if (anywheresoftware.b4a.keywords.Common.Not(_cameratop.IsInitialized())) { 
_cameratop.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_cameraheading.IsInitialized())) { 
_cameraheading.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_cameralevel.IsInitialized())) { 
_cameralevel.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_cameraside.IsInitialized())) { 
_cameraside.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_cameraalign.IsInitialized())) { 
_cameraalign.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_directionvec.IsInitialized())) { 
_directionvec.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_magneticcopy.IsInitialized())) { 
_magneticcopy.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_lookvec.IsInitialized())) { 
_lookvec.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_upvec.IsInitialized())) { 
_upvec.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_forwardvec.IsInitialized())) { 
_forwardvec.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_sidevec.IsInitialized())) { 
_sidevec.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_upnormal.IsInitialized())) { 
_upnormal.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_camerapos.IsInitialized())) { 
_camerapos.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_lightvec.IsInitialized())) { 
_lightvec.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_tiltvec.IsInitialized())) { 
_tiltvec.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_sidenormal.IsInitialized())) { 
_sidenormal.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_tiltlook.IsInitialized())) { 
_tiltlook.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_lightstart.IsInitialized())) { 
_lightstart.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_accelvec.IsInitialized())) { 
_accelvec.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_gravityvec.IsInitialized())) { 
_gravityvec.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_uptilted.IsInitialized())) { 
_uptilted.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_sidetilted.IsInitialized())) { 
_sidetilted.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_magneticvec.IsInitialized())) { 
_magneticvec.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(_tiltbase.IsInitialized())) { 
_tiltbase.Initialize();};
// Defaults until the sensors report: gravity +Y and magnetic +Z, so the level camera's direction
// gravity × magnetic is (0,1,0)×(0,0,1) = (1,0,0).
_magneticvec.set((float) (0),(float) (0),(float) (1));
_accelvec.set((float) (0),(float) (1),(float) (0));
if (anywheresoftware.b4a.keywords.Common.Not(_cameracontrol.IsInitialized)) { 
_cameracontrol.Initialize();};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._path.IsInitialized())) { 
mostCurrent._path.Initialize((float) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._blackpanel.IsInitialized())) { 
mostCurrent._blackpanel.Initialize(mostCurrent.activityBA,"PANELNegro");};
if (mostCurrent._blackpanel.getParent()== null) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._blackpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));};
mostCurrent._blackpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._menupanel.IsInitialized())) { 
mostCurrent._menupanel.Initialize(mostCurrent.activityBA,"PANELBOTONES");};
if (mostCurrent._menupanel.getParent()== null) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._menupanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));};
mostCurrent._menupanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._infolabel.IsInitialized())) { 
mostCurrent._infolabel.Initialize(mostCurrent.activityBA,"BOTMore");};
if (mostCurrent._infolabel.getParent()== null) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._infolabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));};
mostCurrent._infolabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._infolabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (55),(int) (255)));
mostCurrent._infolabel.setText("INFO");
mostCurrent._infolabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._infolabel.setTextSize((float) (16));
mostCurrent._infolabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._vectorscheck.IsInitialized())) { 
mostCurrent._vectorscheck.Initialize(mostCurrent.activityBA,"SeeVectorsCh");};
if (mostCurrent._vectorscheck.getParent()== null) { 
mostCurrent._menupanel.AddView((android.view.View)(mostCurrent._vectorscheck.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));};
mostCurrent._vectorscheck.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._vectorscheck.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._vectorscheck.setTextSize((float) (20));
mostCurrent._vectorscheck.setText("Mostrar Vectores");
mostCurrent._vectorscheck.setChecked(_showvectors);
mostCurrent._vectorscheck.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Mode 1 selects the render-when-dirty GL view below and the Initialize1 frame buffer in
// _jpct_surfacechanged.
_rendermode = (int) (1);
// An already initialized panel is emptied and detached first, so the AddView below never gives it
// a second parent.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._glpanel.IsInitialized())) { 
mostCurrent._glpanel.Initialize(mostCurrent.activityBA,"JPCTPanel");
}else {
mostCurrent._glpanel.RemoveAllViews();
mostCurrent._glpanel.RemoveView();
 };
// Touches are taken on the panel, not on the GL view, and go to _jpctpanel_gesture.
mostCurrent._gestures.SetOnTouchListener(mostCurrent.activityBA,(android.view.View)(mostCurrent._glpanel.getObject()),"JPCTPanel_gesture");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._glpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (_rendermode==1) { 
// Render-when-dirty is why the sensor and gesture handlers call RequestRender.
mostCurrent._glview.Initialize1(mostCurrent.activityBA,"Jpct",(int) (1),anywheresoftware.b4a.keywords.Common.True,mostCurrent._glview.RENDER_WHEN_DIRTY(),anywheresoftware.b4a.keywords.Common.False,mostCurrent._glview.TRANSPARENT());
 }else {
mostCurrent._glview.Initialize1(mostCurrent.activityBA,"Jpct",(int) (2),anywheresoftware.b4a.keywords.Common.True,mostCurrent._glview.RENDER_CONTINUOUSLY(),anywheresoftware.b4a.keywords.Common.False,mostCurrent._glview.TRANSPARENT());
 };
mostCurrent._glpanel.AddView((android.view.View)(mostCurrent._glview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Back closes an open overlay and returns true to consume the key: the info panel is checked
 * first, then the message panel. Both paths put the GL panel back at top 0 and show the INFO
 * label. Otherwise it returns false, and HandleKeyDelayed then finishes the activity on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
_result = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._glview.IsInitialized()) { 
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._infopanel.getVisible()) { 
mostCurrent._infopanel.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._menupanel.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vectorscheck.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._glpanel.setTop((int) (0));
mostCurrent._infolabel.BringToFront();
mostCurrent._infolabel.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_result = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._messagepanel.getVisible()) { 
mostCurrent._messagepanel.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vectorscheck.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._glpanel.setTop((int) (0));
mostCurrent._infolabel.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._infolabel.BringToFront();
_result = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
return _result;
}
/**
 * Stops the sensors and releases the keep-alive taken in _activity_resume, and pairs glview.onPause
 * with its onResume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._magneticsensor.StopListening(main.processBA);
mostCurrent._accelsensor.StopListening(main.processBA);
mostCurrent._wakestate.ReleaseKeepAlive();
mostCurrent._glview.onPause();
return "";
}
/**
 * Runs on every resume. It keeps the screen awake and starts the magnetometer; the accelerometer
 * starts only if the magnetometer does. Without a magnetometer, gravity stays at its (0,1,0)
 * default and touch rotation is enabled through SensorMagnetico.
 */
public static String  _activity_resume() throws Exception{
_resumed = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._wakestate.KeepAlive(main.processBA,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._magneticsensor.Initialize2(mostCurrent._magneticsensor.TYPE_MAGNETIC_FIELD,android.hardware.SensorManager.SENSOR_DELAY_GAME);
if (mostCurrent._magneticsensor.StartListening(processBA,"Magnetic")) { 
_cameracontrol.SensorMagnetico = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._accelsensor.Initialize2(mostCurrent._accelsensor.TYPE_ACCELEROMETER,android.hardware.SensorManager.SENSOR_DELAY_GAME);
mostCurrent._accelsensor.StartListening(processBA,"Acelero");
 }else {
_cameracontrol.SensorMagnetico = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._glview.onResume();
// The message panel is shown on every resume, and the GL panel is pushed to twice the screen
// height, below the visible area, until _panelmensajeok_click puts it back at 0.
mostCurrent._messagepanel.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._messagepanel.BringToFront();
mostCurrent._glpanel.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (200),mostCurrent.activityBA));
mostCurrent._glview.RequestRender();
return "";
}
/**
 * Tapping INFO fades in the menu and info panels with staggered delays, moves the GL panel
 * off-screen and shows the vectors checkbox.
 */
public static String  _botmore_click() throws Exception{
mostCurrent._menupanel.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._menupanel.BringToFront();
mostCurrent._infopanel.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._playlabel.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._glpanel.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (200),mostCurrent.activityBA));
mostCurrent._infopanel.BringToFront();
mostCurrent._playlabel.BringToFront();
mostCurrent._vectorscheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
// Loads a texture from a file and registers it under the given name, unless already present.
public static String  _loadtexture(String _dirname,String _filename,String _texturename) throws Exception{
jpct.ae.wrapper.JTexture _texture = null;
// Surfaces can be recreated, so the name check stops each call of _jpct_surfacechanged from
// loading a texture a second time.
if (anywheresoftware.b4a.keywords.Common.Not(_texturemanager.containsTexture(_texturename))) { 
_texture = new jpct.ae.wrapper.JTexture();
_texture.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(_dirname,_filename).getObject());
_texture.enable4bpp(anywheresoftware.b4a.keywords.Common.True);
_texture.setMipmap(anywheresoftware.b4a.keywords.Common.False);
_texture.setTextureCompression(anywheresoftware.b4a.keywords.Common.True);
_texturemanager.addTexture2(_texturename,_texture.getObject());
// The texture manager now holds the texture, so the local wrapper drops its reference.
_texture.setObject((com.threed.jpct.Texture) anywheresoftware.b4a.keywords.Common.Null);
 };
return "";
}
/**
 * Raised before each activity_create, so every instance gets new view and helper wrappers; the
 * eight markers and eight marker cameras match the 0–7 loops in _jpct_surfacechanged and
 * _jpct_surfacedraw.
 */
public static String  _globals() throws Exception{
mostCurrent._strictmode = new flm.b4a.strictmode.StrictModeForB4A();
mostCurrent._gestures = new anywheresoftware.b4a.agraham.gestures.Gestures();
mostCurrent._glview = new jpct.ae.wrapper.JGLSurfaceView();
mostCurrent._glpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._matrix = new jpct.ae.wrapper.JMatrix();
mostCurrent._globe = new jpct.ae.wrapper.JObject3D();
_tracking = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._markers = new jpct.ae.wrapper.JObject3D[(int) (8)];
for (int i = 0; i < mostCurrent._markers.length; i++) {
mostCurrent._markers[i] = new jpct.ae.wrapper.JObject3D();
}
mostCurrent._markercameras = new jpct.ae.wrapper.JCamera[(int) (8)];
for (int i = 0; i < mostCurrent._markercameras.length; i++) {
mostCurrent._markercameras[i] = new jpct.ae.wrapper.JCamera();
}
mostCurrent._menupanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._blackpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._levellist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._infolabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._accelsensor = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
mostCurrent._magneticsensor = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
mostCurrent._wakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._path = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
_lasttime = (long) (0);
mostCurrent._infopanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._playlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._messagepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._infobitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._messagebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._okbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._vectorscheck = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
/**
 * Runs on each surface size change. It sizes the frame buffer, starts a new world, loads textures
 * and the globe once, then adds the globe, eight markers and ten polylines to the new world and
 * sets the camera, light and engine parameters.
 */
public static String  _jpct_surfacechanged(int _width,int _height) throws Exception{
if (_rendermode==2) { 
_framebuffer.Initialize2(_width,_height);
 }else {
_framebuffer.Initialize1(mostCurrent._glview.glContext(),_width,_height);
 };
// Each call starts an empty world, so every object below is added again.
_world.Initialize();
_world.setAmbientLight((int) (0),(int) (0),(int) (200));
if (anywheresoftware.b4a.keywords.Common.Not(_texturemanager.IsInitialized())) { 
_texturemanager.Initialize();};
_loadtexture(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"norte.png","norte");
_loadtexture(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sur.png","sur");
_loadtexture(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"este.png","este");
_loadtexture(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"oeste.png","oeste");
_loadtexture(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"west.png","west");
_loadtexture(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ne.png","ne");
_loadtexture(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no.png","no");
_loadtexture(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"se.png","se");
_loadtexture(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"so.png","so");
_loadtexture(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"color.png","col");
_loadtexture(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fondo3.png","fondo3.png");
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globe.IsInitialized())) { 
// The 3DS model is loaded and merged into one object only once; later surface changes reuse it.
mostCurrent._globe.Initialize3(mostCurrent._globe.mergeAll(_loader.load3DS(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"brujula.3ds").getObject(),(float) (1))));
 };
mostCurrent._globe.setTexture("fondo3.png");
mostCurrent._globe.setCulling(mostCurrent._globe.CULLING_DISABLED());
mostCurrent._globe.build();
mostCurrent._globe.compile();
mostCurrent._globe.setScale((float) (100));
_world.addObject(mostCurrent._globe.getObject());
// Even indices take cardinal-direction textures at scale 14, odd indices intercardinal ones at
// scale 10. The order follows the 45° steps used in _jpct_surfacedraw. Billboarding keeps each
// marker facing the camera, with additive transparency.
for (int i = 0; i <= 7; i++) {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._markers[i].IsInitialized())) { 
mostCurrent._markers[i].Initialize3(_primitives.getPlane((int) (1),(float) (10)));};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._markercameras[i].IsInitialized())) { 
mostCurrent._markercameras[i].Initialize();};
switch (i) {
case 0: {
mostCurrent._markers[i].setTexture("norte");
mostCurrent._markers[i].setScale((float) (14));
 break; }
case 1: {
mostCurrent._markers[i].setTexture("no");
mostCurrent._markers[i].setScale((float) (10));
 break; }
case 2: {
mostCurrent._markers[i].setTexture("oeste");
mostCurrent._markers[i].setScale((float) (14));
 break; }
case 3: {
mostCurrent._markers[i].setTexture("so");
mostCurrent._markers[i].setScale((float) (10));
 break; }
case 4: {
mostCurrent._markers[i].setTexture("sur");
mostCurrent._markers[i].setScale((float) (14));
 break; }
case 5: {
mostCurrent._markers[i].setTexture("se");
mostCurrent._markers[i].setScale((float) (10));
 break; }
case 6: {
mostCurrent._markers[i].setTexture("este");
mostCurrent._markers[i].setScale((float) (14));
 break; }
case 7: {
mostCurrent._markers[i].setTexture("ne");
mostCurrent._markers[i].setScale((float) (10));
 break; }
default:
 break;
}
;
mostCurrent._markers[i].setCulling(mostCurrent._markers[i].CULLING_DISABLED());
mostCurrent._markers[i].setBillboarding(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._markers[i].setTransparencyMode(mostCurrent._markers[i].TRANSPARENCY_MODE_ADD());
mostCurrent._markers[i].setTransparency((int) (15));
mostCurrent._markers[i].build();
mostCurrent._markers[i].compile();
_world.addObject(mostCurrent._markers[i].getObject());
 };
for (int i0 = 0; i0 <= _orbits.length-1; i0++) {
if (anywheresoftware.b4a.keywords.Common.Not(_orbits[i0].IsInitialized)) { 
_orbits[i0].Initialize();};
_orbits[i0].Points = (Object[]) _orbits[i0].Poly.essai(_orbits[i0].Vector.length);
// Bounded by orbit 0's vector count, which equals every orbit's count of two.
for (int i = 0; i <= _orbits[(int) (0)].Vector.length-1; i++) {
if (anywheresoftware.b4a.keywords.Common.Not(_orbits[i0].Vector[i].IsInitialized())) { 
_orbits[i0].Vector[i].Initialize();};
// The Points slots receive the objects behind the Vector wrappers.
_orbits[i0].Points[i] = _orbits[i0].Vector[i].getObject();
 };
jpct.ae.wrapper.JRGBColor _rgbcolor = new jpct.ae.wrapper.JRGBColor();
// Indices 0–9 each get their own colour with alpha 200.
switch (i0) {
case 0: {
_rgbcolor.Initialize3((int) (255),(int) (255),(int) (255),(int) (200));
 break; }
case 1: {
_rgbcolor.Initialize3((int) (0),(int) (0),(int) (255),(int) (200));
 break; }
case 2: {
_rgbcolor.Initialize3((int) (0),(int) (0),(int) (255),(int) (200));
 break; }
case 3: {
_rgbcolor.Initialize3((int) (255),(int) (0),(int) (0),(int) (200));
 break; }
case 4: {
_rgbcolor.Initialize3((int) (0),(int) (200),(int) (0),(int) (200));
 break; }
case 5: {
_rgbcolor.Initialize3((int) (0),(int) (0),(int) (200),(int) (200));
 break; }
case 6: {
_rgbcolor.Initialize3((int) (0),(int) (255),(int) (255),(int) (200));
 break; }
case 7: {
_rgbcolor.Initialize3((int) (128),(int) (128),(int) (0),(int) (200));
 break; }
case 8: {
_rgbcolor.Initialize3((int) (0),(int) (128),(int) (128),(int) (200));
 break; }
case 9: {
_rgbcolor.Initialize3((int) (50),(int) (50),(int) (50),(int) (200));
 break; }
default: {
_rgbcolor.Initialize3((int) (0),(int) (240),(int) (255),(int) (100));
 break; }
}
;
// The polyline is built only on the first pass; later calls only reset its width and add it to the
// new world.
if (anywheresoftware.b4a.keywords.Common.Not(_orbits[i0].Poly.IsInitialized())) { 
_orbits[i0].Poly.Initialize((com.threed.jpct.SimpleVector[]) (_orbits[i0].Points),_rgbcolor.getObject());};
_orbits[i0].Poly.setWidth((float) (10));
_world.addPolyline(_orbits[i0].Poly.getObject());
 };
_maincamera.Initialize();
// Bound again because the world, and with it its camera, is new on each call.
_maincamera.setObject(_world.getCamera());
_light.Initialize(_world.getObject());
_light.setIntensity2((float) (255),(float) (255),(float) (255));
// A far plane of 1,000,000 and a near plane of 1 cover the camera distance range of 100–2000 and
// the marker ring of radius 380.
_config.setParameterValue("farPlane",(Object)(1000000));
_config.setParameterValue("nearPlane",(Object)(1));
_config.setParameterValue("stateOrientedSorting",(Object)(anywheresoftware.b4a.keywords.Common.True));
_config.setParameterValue("unloadImmediately",(Object)(anywheresoftware.b4a.keywords.Common.False));
if (anywheresoftware.b4a.keywords.Common.Not(_memoryhelper.IsInitialized())) { 
_memoryhelper.Initialize();};
_memoryhelper.compact();
_originvec.Initialize3((double) (0),(double) (0),(double) (0));
_axisvecs[(int) (0)].Initialize3((double) (0),(double) (0),(double) (0));
_axisvecs[(int) (1)].Initialize3((double) (0),(double) (10),(double) (0));
_axisvecs[(int) (2)].Initialize3((double) (0),(double) (0),(double) (0));
_axisvecs[(int) (3)].Initialize3((double) (0),(double) (0),(double) (0));
_sensorvecs[(int) (0)].Initialize3((double) (0),(double) (0),(double) (10));
_sensorvecs[(int) (1)].Initialize3((double) (0),(double) (0),(double) (0));
_sensorvecs[(int) (2)].Initialize3((double) (0),(double) (0),(double) (0));
_sensorvecs[(int) (3)].Initialize3((double) (0),(double) (0),(double) (0));
mostCurrent._matrix.Initialize();
return "";
}
public static String  _jpct_surfacecreated() throws Exception{
return "";
}
/**
 * Builds the orientation from the latest sensor means, places the globe, markers and camera, then
 * renders. The reset block runs only while _resumed is true.
 */
public static String  _jpct_surfacedraw() throws Exception{
// First frame after create or resume: the heading and align cameras look down −Z with +Y up, the
// light goes above the origin, and the camera distance returns to 1000 with no zoom pending.
if (_resumed) { 
_cameraheading.setPosition(_originvec.getObject());
_forwardvec.set((float) (0),(float) (0),(float) (-1));
_upvec.set((float) (0),(float) (1),(float) (0));
_cameraheading.setOrientation(_forwardvec.getObject(),_upvec.getObject());
_cameraalign.setPosition(_originvec.getObject());
_cameraalign.setOrientation(_forwardvec.getObject(),_upvec.getObject());
_lightstart.set((float) (0),(float) (1000),(float) (0));
_light.setPosition(_lightstart.getObject());
_cameracontrol.EjeZoom = (float) (0);
_cameracontrol.DisCam0 = (float) (1000);
_cameraheading.setPosition(_originvec.getObject());
 };
// Copies the smoothed sensor means component by component; the orientation and the debug lines
// below read only these copies.
_magneticcopy.setx(_magneticvec.getx());
_magneticcopy.sety(_magneticvec.gety());
_magneticcopy.setz(_magneticvec.getz());
_gravityvec.setx(_accelvec.getx());
_gravityvec.sety(_accelvec.gety());
_gravityvec.setz(_accelvec.getz());
_cameralevel.setPosition(_originvec.getObject());
// Direction gravity × magnetic is horizontal and perpendicular to the magnetic field, and up is
// gravity. With the defaults this gives direction (1,0,0).
_cameralevel.setOrientation(_gravityvec.calcCross(_magneticcopy.getObject()),_gravityvec.getObject());
// The level camera's side vector is perpendicular to gravity and to gravity × magnetic, so it lies
// along the horizontal part of the magnetic vector. The side camera looks along it with gravity as
// up.
_cameraside.setOrientation(_cameralevel.getSideVector(),_gravityvec.getObject());
_sidenormal.setObject(_cameraside.getSideVector());
_directionvec.setObject(_cameraside.getDirection());
_upnormal.setObject(_cameraside.getUpVector());
// The globe takes the rotation of the side camera, so it turns with the device.
mostCurrent._globe.align(_cameraside.getObject());
_maincamera.setPosition(_cameraheading.getPosition());
_maincamera.setOrientation(_cameraheading.getDirection(),_cameraheading.getUpVector());
// Moved out by DisCam0 before the pending zoom is applied, so a zoom shows on the next frame.
// Example: DisCam0 1000 and EjeZoom 20 draw at 1000 and leave 980. The result is then clamped to
// 100–2000.
_maincamera.moveCamera(_maincamera.CAMERA_MOVEOUT(),_cameracontrol.DisCam0);
_cameracontrol.DisCam0 = (float) (_cameracontrol.DisCam0-_cameracontrol.EjeZoom);
_cameracontrol.EjeZoom = (float) (0);
if (_cameracontrol.DisCam0<100) { 
_cameracontrol.DisCam0 = (float) (100);};
if (_cameracontrol.DisCam0>2000) { 
_cameracontrol.DisCam0 = (float) (2000);};
_light.setPosition(_maincamera.getPosition());
// Each helper camera starts at the origin with the side camera's orientation, turns i·π/4 radians
// about its Y axis and moves 380 forward. The markers thus sit at 45° steps on a ring of radius
// 380; for i = 2 the turn is π/2.
for (int i = 0; i <= 7; i++) {
mostCurrent._markercameras[i].setPosition(_originvec.getObject());
mostCurrent._markercameras[i].setOrientation(_directionvec.getObject(),_upnormal.getObject());
mostCurrent._markercameras[i].rotateY((float) (anywheresoftware.b4a.keywords.Common.cPI/(double)4.00*i));
mostCurrent._markercameras[i].moveCamera(mostCurrent._markercameras[i].CAMERA_MOVEIN(),(float) (380));
// Clearing first keeps the translation absolute instead of adding to the last frame's.
mostCurrent._markers[i].clearTranslation();
mostCurrent._markers[i].translate(mostCurrent._markercameras[i].getPosition());
 };
if (_showvectors) { 
_orbits[(int) (0)].Vector[(int) (0)] = _originvec;
_orbits[(int) (0)].Vector[(int) (1)].setx(_magneticcopy.getx()*20f);
_orbits[(int) (0)].Vector[(int) (1)].sety(_magneticcopy.gety()*20f);
_orbits[(int) (0)].Vector[(int) (1)].setz(_magneticcopy.getz()*20f);
_orbits[(int) (1)].Vector[(int) (0)] = _originvec;
_orbits[(int) (1)].Vector[(int) (1)].setx(_gravityvec.getx()*20f);
_orbits[(int) (1)].Vector[(int) (1)].sety(_gravityvec.gety()*20f);
_orbits[(int) (1)].Vector[(int) (1)].setz(_gravityvec.getz()*20f);
// update reads Points, the array that Poly was initialized with.
_orbits[(int) (0)].Poly.update((com.threed.jpct.SimpleVector[]) (_orbits[(int) (0)].Points));
_orbits[(int) (1)].Poly.update((com.threed.jpct.SimpleVector[]) (_orbits[(int) (1)].Points));
_orbits[(int) (0)].Poly.setVisible(anywheresoftware.b4a.keywords.Common.True);
_orbits[(int) (1)].Poly.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._globe.setVisibility(anywheresoftware.b4a.keywords.Common.False);
 }else {
_orbits[(int) (0)].Poly.setVisible(anywheresoftware.b4a.keywords.Common.False);
_orbits[(int) (1)].Poly.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._globe.setVisibility(anywheresoftware.b4a.keywords.Common.True);
 };
// Nothing is drawn until _jpct_surfacechanged has sized the frame buffer.
if (_framebuffer.IsInitialized()) { 
_framebuffer.clear();
_world.renderScene(_framebuffer.getObject());
_world.draw(_framebuffer.getObject());
_framebuffer.display();
// After the first full frame, memory is compacted and _resumed is cleared, which stops the
// per-frame reset and lets the sensor handlers request frames.
if (_resumed) { 
_memoryhelper.compact();
_resumed = anywheresoftware.b4a.keywords.Common.False;
_maincamera.setFOV((float) (1));
 };
 };
return "";
}
/**
 * Routes touches by pointer count and always returns true, so the panel keeps receiving the
 * gesture. Nothing happens before _jpct_surfacechanged has bound the main camera. Orbit
 * sensitivity 200 and inversion −1 are reapplied on every call.
 */
public static boolean  _jpctpanel_gesture(Object _eventname,int _pointerid,int _action,float _value1,float _value2) throws Exception{
if (_maincamera.IsInitialized()) { 
if (anywheresoftware.b4a.keywords.Common.Not(_cameracontrol.IsInitialized)) { 
_cameracontrol.Initialize();};
_cameracontrol.SensibilidadOrbita = (float) (200);
_cameracontrol.InvertirOrbitarX = (float) (-1);
_cameracontrol.InvertirOrbitarY = (float) (-1);
// switchObjectToInt returns the position of the matching value: 1 finger → case 0, 2 → 1, 3 → 2, 4
// → 3, any other count → default.
switch (BA.switchObjectToInt(mostCurrent._gestures.GetPointerCount(),(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
switch (BA.switchObjectToInt(_action,mostCurrent._gestures.ACTION_DOWN,mostCurrent._gestures.ACTION_MOVE,mostCurrent._gestures.ACTION_UP)) {
// Finger down records the start point, zeroes the rotation amounts and ends any three-finger
// alignment.
case 0: {
_cameracontrol.Alinear = anywheresoftware.b4a.keywords.Common.False;
_cameracontrol.DedosSobreElTouch = (int) (1);
_cameracontrol.UnDedoDownX = mostCurrent._gestures.GetX((int) (0));
_cameracontrol.UnDedoDownY = mostCurrent._gestures.GetY((int) (0));
_cameracontrol.RX = (float) (0);
_cameracontrol.RY = (float) (0);
_cameracontrol.RZ = (float) (0);
if (_cameracontrol.CamType==0) { 
_cameracontrol.CX = (float) (0);
_cameracontrol.CY = (float) (0);
_cameracontrol.CZ = (float) (0);
 };
_cameracontrol.ActivoLOCK = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 1: {
// Ignored unless the gesture started with one finger. The slot index is advanced before the write
// and wraps after 4, so the first move after a fresh start writes slot 1. Slots are not cleared on
// touch down, so earlier samples stay in the mean.
if (_cameracontrol.DedosSobreElTouch==1) { 
_cameracontrol.UndedoSel = (float) (_cameracontrol.UndedoSel+1);
if (_cameracontrol.UndedoSel>4) { 
_cameracontrol.UndedoSel = (float) (0);
 };
_cameracontrol.UnDedoDownXDIF[(int) (_cameracontrol.UndedoSel)] = (float) ((mostCurrent._gestures.GetX((int) (0))-_cameracontrol.UnDedoDownX)/(double)100*_cameracontrol.InvertirOrbitarX);
_cameracontrol.UnDedoDownYDIF[(int) (_cameracontrol.UndedoSel)] = (float) ((mostCurrent._gestures.GetY((int) (0))-_cameracontrol.UnDedoDownY)/(double)100*_cameracontrol.InvertirOrbitarY);
_cameracontrol.UnDedoDownYDIF[(int) (5)] = (float) ((_cameracontrol.UnDedoDownYDIF[(int) (0)]+_cameracontrol.UnDedoDownYDIF[(int) (1)]+_cameracontrol.UnDedoDownYDIF[(int) (2)]+_cameracontrol.UnDedoDownYDIF[(int) (3)]+_cameracontrol.UnDedoDownYDIF[(int) (4)])/(double)5);
_cameracontrol.UnDedoDownXDIF[(int) (5)] = (float) ((_cameracontrol.UnDedoDownXDIF[(int) (0)]+_cameracontrol.UnDedoDownXDIF[(int) (1)]+_cameracontrol.UnDedoDownXDIF[(int) (2)]+_cameracontrol.UnDedoDownXDIF[(int) (3)]+_cameracontrol.UnDedoDownXDIF[(int) (4)])/(double)5);
// Means outside ±3 leave RX as it was. Example: a 50 px move right stores 50/100 × −1 = −0.5; with
// the other slots at 0 the mean is −0.1, and RX = −0.1 / −200 × 20 = 0.01 radians.
if (_cameracontrol.UnDedoDownXDIF[(int) (5)]<3 && _cameracontrol.UnDedoDownXDIF[(int) (5)]>-3) { 
_cameracontrol.RX = (float) (((_cameracontrol.UnDedoDownXDIF[(int) (5)])/(double)-200*((_cameracontrol.SensibilidadOrbita)/(double)(10))));
 };
if (_cameracontrol.UnDedoDownYDIF[(int) (5)]<3 && _cameracontrol.UnDedoDownYDIF[(int) (5)]>-3) { 
_cameracontrol.RY = (float) (((_cameracontrol.UnDedoDownYDIF[(int) (5)])/(double)-200*((_cameracontrol.SensibilidadOrbita)/(double)(10))));
 };
_cameracontrol.UnDedoDownX = mostCurrent._gestures.GetX((int) (0));
_cameracontrol.UnDedoDownY = mostCurrent._gestures.GetY((int) (0));
// With a magnetometer running, orientation comes from the sensors alone, so touch rotation is
// skipped; it is also skipped after a three-finger alignment.
if (anywheresoftware.b4a.keywords.Common.Not(_cameracontrol.SensorMagnetico)&&anywheresoftware.b4a.keywords.Common.Not(_cameracontrol.Alinear)&&_cameraheading.IsInitialized()) { 
_cameraheading.rotateY(_cameracontrol.RX);
_cameraheading.rotateX(_cameracontrol.RY);
 };
_cameracontrol.ActivoLOCK = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
case 2: {
_cameracontrol.DedosSobreElTouch = (int) (1);
_cameracontrol.UnDedoDownX = (float) (-1);
_cameracontrol.UnDedoDownY = (float) (-1);
_cameracontrol.ActivoLOCK = anywheresoftware.b4a.keywords.Common.False;
_cameracontrol.Alinear = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
 break; }
case 1: {
switch (BA.switchObjectToInt(_action,mostCurrent._gestures.ACTION_POINTER_DOWN,mostCurrent._gestures.ACTION_MOVE,mostCurrent._gestures.ACTION_POINTER_UP)) {
// Records the baseline for the pinch: the angle between the fingers in degrees, the spread as |dx|
// + |dy|, and the products of their x and of their y coordinates.
case 0: {
_cameracontrol.DedosSobreElTouch = (int) (2);
_cameracontrol.ActivoLOCK = anywheresoftware.b4a.keywords.Common.False;
_cameracontrol.ROTTEMP = (float) (anywheresoftware.b4a.keywords.Common.ATan2D(mostCurrent._gestures.GetX((int) (0))-mostCurrent._gestures.GetX((int) (1)),mostCurrent._gestures.GetY((int) (0))-mostCurrent._gestures.GetY((int) (1))));
if (mostCurrent._gestures.GetX((int) (0))<mostCurrent._gestures.GetX((int) (1))) { 
_cameracontrol.ZoomTemp = (float) (mostCurrent._gestures.GetX((int) (1))-mostCurrent._gestures.GetX((int) (0)));
 }else {
_cameracontrol.ZoomTemp = (float) (mostCurrent._gestures.GetX((int) (0))-mostCurrent._gestures.GetX((int) (1)));
 };
if (mostCurrent._gestures.GetY((int) (0))<mostCurrent._gestures.GetY((int) (1))) { 
_cameracontrol.ZoomTempY = (float) (mostCurrent._gestures.GetY((int) (1))-mostCurrent._gestures.GetY((int) (0)));
 }else {
_cameracontrol.ZoomTempY = (float) (mostCurrent._gestures.GetY((int) (0))-mostCurrent._gestures.GetY((int) (1)));
 };
_cameracontrol.ZoomTempM = (float) (_cameracontrol.ZoomTempY+_cameracontrol.ZoomTemp);
_cameracontrol.ZoomTempDif[(int) (0)] = (float) (0.0);
_cameracontrol.ZoomTempDif[(int) (1)] = (float) (0.0);
_cameracontrol.ZoomTempDif[(int) (2)] = (float) (0.0);
_cameracontrol.ZoomTempDif[(int) (3)] = (float) (0.0);
_cameracontrol.ZoomTempDif[(int) (4)] = (float) (0.0);
_cameracontrol.ZoomTempDif[(int) (5)] = (float) (0.0);
// The zoom ring and both move rings are cleared in full, including mean slot 5, so a new pinch does
// not inherit the previous one's samples.
_cameracontrol.MOVTEMPDiffX[(int) (0)] = (float) (0.0);
_cameracontrol.MOVTEMPDiffX[(int) (1)] = (float) (0.0);
_cameracontrol.MOVTEMPDiffX[(int) (2)] = (float) (0.0);
_cameracontrol.MOVTEMPDiffX[(int) (3)] = (float) (0.0);
_cameracontrol.MOVTEMPDiffX[(int) (4)] = (float) (0.0);
_cameracontrol.MOVTEMPDiffX[(int) (5)] = (float) (0.0);
_cameracontrol.MOVTEMPDiffY[(int) (0)] = (float) (0.0);
_cameracontrol.MOVTEMPDiffY[(int) (1)] = (float) (0.0);
_cameracontrol.MOVTEMPDiffY[(int) (2)] = (float) (0.0);
_cameracontrol.MOVTEMPDiffY[(int) (3)] = (float) (0.0);
_cameracontrol.MOVTEMPDiffY[(int) (4)] = (float) (0.0);
_cameracontrol.MOVTEMPDiffY[(int) (5)] = (float) (0.0);
_cameracontrol.EjeZoom = (float) (0);
_cameracontrol.MOVTempX = (float) (mostCurrent._gestures.GetX((int) (0))*mostCurrent._gestures.GetX((int) (1)));
_cameracontrol.MOVTempY = (float) (mostCurrent._gestures.GetY((int) (0))*mostCurrent._gestures.GetY((int) (1)));
 break; }
case 1: {
// Ignored unless the gesture is a two-finger one. Each move writes the change in coordinate
// products divided by 3000 and the change in spread into the ring slot after MovTempSel. Example:
// fingers at x 100 and 200 moving to 110 and 210 give (20000 − 23100)/3000 × −1 ≈ 1.03.
if (_cameracontrol.DedosSobreElTouch==2) { 
if (mostCurrent._gestures.GetX((int) (0))<mostCurrent._gestures.GetX((int) (1))) { 
_cameracontrol.ZoomTemp = (float) (mostCurrent._gestures.GetX((int) (1))-mostCurrent._gestures.GetX((int) (0)));
 }else {
_cameracontrol.ZoomTemp = (float) (mostCurrent._gestures.GetX((int) (0))-mostCurrent._gestures.GetX((int) (1)));
 };
if (mostCurrent._gestures.GetY((int) (0))<mostCurrent._gestures.GetY((int) (1))) { 
_cameracontrol.ZoomTempY = (float) (mostCurrent._gestures.GetY((int) (1))-mostCurrent._gestures.GetY((int) (0)));
 }else {
_cameracontrol.ZoomTempY = (float) (mostCurrent._gestures.GetY((int) (0))-mostCurrent._gestures.GetY((int) (1)));
 };
_cameracontrol.MovTempSel = (int) (_cameracontrol.MovTempSel+1);
if (_cameracontrol.MovTempSel>4) { 
_cameracontrol.MovTempSel = (int) (0);
 };
_cameracontrol.MOVTEMPDiffX[(int) (_cameracontrol.MovTempSel)] = (float) ((_cameracontrol.MOVTempX-mostCurrent._gestures.GetX((int) (0))*mostCurrent._gestures.GetX((int) (1)))/3000.0*_cameracontrol.InvertirOrbitarX);
_cameracontrol.MOVTEMPDiffY[(int) (_cameracontrol.MovTempSel)] = (float) ((_cameracontrol.MOVTempY-mostCurrent._gestures.GetY((int) (0))*mostCurrent._gestures.GetY((int) (1)))/3000.0*_cameracontrol.InvertirOrbitarY);
_cameracontrol.ZoomTempDif[(int) (_cameracontrol.MovTempSel)] = (float) (_cameracontrol.ZoomTempM-(_cameracontrol.ZoomTempY+_cameracontrol.ZoomTemp));
_cameracontrol.ZoomTempM = (float) (_cameracontrol.ZoomTempY+_cameracontrol.ZoomTemp);
// spread the newest sample over the slots it exceeds, per direction
for (int j = 0; j <= 4; j++) {
if (_cameracontrol.MOVTEMPDiffX[(int) (_cameracontrol.MovTempSel)]>(double)0) { 
if (_cameracontrol.MOVTEMPDiffX[(int) (_cameracontrol.MovTempSel)]>_cameracontrol.MOVTEMPDiffX[j]) { 
_cameracontrol.MOVTEMPDiffX[j] = _cameracontrol.MOVTEMPDiffX[(int) (_cameracontrol.MovTempSel)];};
 }else if(_cameracontrol.MOVTEMPDiffX[(int) (_cameracontrol.MovTempSel)]<(double)0) { 
if (_cameracontrol.MOVTEMPDiffX[(int) (_cameracontrol.MovTempSel)]<_cameracontrol.MOVTEMPDiffX[j]) { 
_cameracontrol.MOVTEMPDiffX[j] = _cameracontrol.MOVTEMPDiffX[(int) (_cameracontrol.MovTempSel)];};
 };
if (_cameracontrol.MOVTEMPDiffY[(int) (_cameracontrol.MovTempSel)]>(double)0) { 
if (_cameracontrol.MOVTEMPDiffY[(int) (_cameracontrol.MovTempSel)]>_cameracontrol.MOVTEMPDiffY[j]) { 
_cameracontrol.MOVTEMPDiffY[j] = _cameracontrol.MOVTEMPDiffY[(int) (_cameracontrol.MovTempSel)];};
 }else if(_cameracontrol.MOVTEMPDiffY[(int) (_cameracontrol.MovTempSel)]<(double)0) { 
if (_cameracontrol.MOVTEMPDiffY[(int) (_cameracontrol.MovTempSel)]<_cameracontrol.MOVTEMPDiffY[j]) { 
_cameracontrol.MOVTEMPDiffY[j] = _cameracontrol.MOVTEMPDiffY[(int) (_cameracontrol.MovTempSel)];};
 };
if (_cameracontrol.ZoomTempDif[(int) (_cameracontrol.MovTempSel)]>(double)0) { 
if (_cameracontrol.ZoomTempDif[(int) (_cameracontrol.MovTempSel)]>_cameracontrol.ZoomTempDif[j]) { 
_cameracontrol.ZoomTempDif[j] = _cameracontrol.ZoomTempDif[(int) (_cameracontrol.MovTempSel)];};
 }else if(_cameracontrol.ZoomTempDif[(int) (_cameracontrol.MovTempSel)]<(double)0) { 
if (_cameracontrol.ZoomTempDif[(int) (_cameracontrol.MovTempSel)]<_cameracontrol.ZoomTempDif[j]) { 
_cameracontrol.ZoomTempDif[j] = _cameracontrol.ZoomTempDif[(int) (_cameracontrol.MovTempSel)];};
 };
 };
_cameracontrol.MOVTEMPDiffX[(int) (5)] = (float) ((_cameracontrol.MOVTEMPDiffX[(int) (0)]+_cameracontrol.MOVTEMPDiffX[(int) (1)]+_cameracontrol.MOVTEMPDiffX[(int) (2)]+_cameracontrol.MOVTEMPDiffX[(int) (3)]+_cameracontrol.MOVTEMPDiffX[(int) (4)])/(double)5);
_cameracontrol.MOVTEMPDiffY[(int) (5)] = (float) ((_cameracontrol.MOVTEMPDiffY[(int) (0)]+_cameracontrol.MOVTEMPDiffY[(int) (1)]+_cameracontrol.MOVTEMPDiffY[(int) (2)]+_cameracontrol.MOVTEMPDiffY[(int) (3)]+_cameracontrol.MOVTEMPDiffY[(int) (4)])/(double)5);
_cameracontrol.MOVTempX = (float) (mostCurrent._gestures.GetX((int) (0))*mostCurrent._gestures.GetX((int) (1)));
_cameracontrol.MOVTempY = (float) (mostCurrent._gestures.GetY((int) (0))*mostCurrent._gestures.GetY((int) (1)));
_cameracontrol.ZoomTempDif[(int) (5)] = (float) ((_cameracontrol.ZoomTempDif[(int) (0)]+_cameracontrol.ZoomTempDif[(int) (1)]+_cameracontrol.ZoomTempDif[(int) (2)]+_cameracontrol.ZoomTempDif[(int) (3)]+_cameracontrol.ZoomTempDif[(int) (4)])/(double)5);
// Spreading the fingers makes EjeZoom positive and moves the camera closer. Changes within ±5 are
// dropped as jitter; the −20 mean above gives 20, so DisCam0 falls from 1000 to 980.
_cameracontrol.EjeZoom = (float) (_cameracontrol.ZoomTempDif[(int) (5)]*-1);
if (_cameracontrol.EjeZoom<5 && _cameracontrol.EjeZoom>-5) { 
_cameracontrol.EjeZoom = (float) (0);
 };
_cameracontrol.ROTTEMPM = (float) (anywheresoftware.b4a.keywords.Common.ATan2D(mostCurrent._gestures.GetX((int) (0))-mostCurrent._gestures.GetX((int) (1)),mostCurrent._gestures.GetY((int) (0))-mostCurrent._gestures.GetY((int) (1))));
// Only angle changes under 50° are used, which also drops the ±180° jump of the angle: a change
// from 30° to 40° gives (30 − 40)/−50 = 0.2 radians, while a wrap of 360° would give 7.2 and be
// ignored.
if ((_cameracontrol.ROTTEMP-_cameracontrol.ROTTEMPM)/(double)-50<1 && (_cameracontrol.ROTTEMP-_cameracontrol.ROTTEMPM)/(double)-50>-1) { 
_cameracontrol.CZ = (float) ((_cameracontrol.ROTTEMP-_cameracontrol.ROTTEMPM)/(double)-50);};
_cameracontrol.ROTTEMP = _cameracontrol.ROTTEMPM;
_cameracontrol.CX = _cameracontrol.MOVTEMPDiffX[(int) (5)];
_cameracontrol.CY = _cameracontrol.MOVTEMPDiffY[(int) (5)];
if (anywheresoftware.b4a.keywords.Common.Not(_cameracontrol.SensorMagnetico)&&anywheresoftware.b4a.keywords.Common.Not(_cameracontrol.Alinear)&&_cameraheading.IsInitialized()) { 
_cameraheading.rotateZ(_cameracontrol.CZ);
 };
 };
 break; }
case 2: {
_cameracontrol.ActivoLOCK = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
 break; }
// Three fingers snap the heading camera back to the align camera's orientation and zero all
// pending motion. The toast shows once per contact, because DedosSobreElTouch stays 3 until one or
// two fingers start a new gesture.
case 2: {
_cameracontrol.Alinear = anywheresoftware.b4a.keywords.Common.True;
if (_cameracontrol.DedosSobreElTouch!=3) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Camara en (X = 0) (Y = 0) (Z = -1)",anywheresoftware.b4a.keywords.Common.True);
_cameraheading.setOrientation(_cameraalign.getDirection(),_cameraalign.getUpVector());
 };
_cameracontrol.DedosSobreElTouch = (int) (3);
_cameracontrol.CX = (float) (0);
_cameracontrol.CY = (float) (0);
_cameracontrol.CZ = (float) (0);
_cameracontrol.RX = (float) (0);
_cameracontrol.RY = (float) (0);
_cameracontrol.RZ = (float) (0);
_cameracontrol.EjeZoom = (float) (0);
 break; }
// A fourth finger only records three fingers, so lifting back to three does not repeat the snap
// toast.
case 3: {
switch (BA.switchObjectToInt(_action,mostCurrent._gestures.ACTION_POINTER_DOWN,mostCurrent._gestures.ACTION_MOVE,mostCurrent._gestures.ACTION_POINTER_UP)) {
case 0: {
_cameracontrol.DedosSobreElTouch = (int) (3);
 break; }
default: {
 break; }
}
;
 break; }
default: {
 break; }
}
;
// As with the sensor handlers, frames are requested only after the first frame has cleared
// _resumed.
if (anywheresoftware.b4a.keywords.Common.Not(_resumed)) { 
mostCurrent._glview.RequestRender();};
 };
return true;
}
/**
 * Same seven-sample moving mean as _acelero_sensorchanged, applied to the magnetometer and written
 * into _magneticvec.
 */
public static String  _magnetic_sensorchanged(float[] _values) throws Exception{
if (_magneticx.Cont>=7) { 
_magneticx.Cont = (int) (0);};
if (_magneticy.Cont>=7) { 
_magneticy.Cont = (int) (0);};
if (_magneticz.Cont>=7) { 
_magneticz.Cont = (int) (0);};
_magneticx.Cap[_magneticx.Cont] = _values[(int) (0)];
_magneticy.Cap[_magneticy.Cont] = _values[(int) (1)];
_magneticz.Cap[_magneticz.Cont] = _values[(int) (2)];
_magneticx.Cont = (int) (_magneticx.Cont+1);
_magneticy.Cont = (int) (_magneticy.Cont+1);
_magneticz.Cont = (int) (_magneticz.Cont+1);
_magneticx.Suma = _magneticx.Cap[(int) (0)]+_magneticx.Cap[(int) (1)]+_magneticx.Cap[(int) (2)]+_magneticx.Cap[(int) (3)]+_magneticx.Cap[(int) (4)]+_magneticx.Cap[(int) (5)]+_magneticx.Cap[(int) (6)];
_magneticy.Suma = _magneticy.Cap[(int) (0)]+_magneticy.Cap[(int) (1)]+_magneticy.Cap[(int) (2)]+_magneticy.Cap[(int) (3)]+_magneticy.Cap[(int) (4)]+_magneticy.Cap[(int) (5)]+_magneticy.Cap[(int) (6)];
_magneticz.Suma = _magneticz.Cap[(int) (0)]+_magneticz.Cap[(int) (1)]+_magneticz.Cap[(int) (2)]+_magneticz.Cap[(int) (3)]+_magneticz.Cap[(int) (4)]+_magneticz.Cap[(int) (5)]+_magneticz.Cap[(int) (6)];
_magneticx.Prom = (float) (_magneticx.Suma/(double)7);
_magneticy.Prom = (float) (_magneticy.Suma/(double)7);
_magneticz.Prom = (float) (_magneticz.Suma/(double)7);
if (_magneticvec.IsInitialized()) { 
_magneticvec.set(_magneticx.Prom,_magneticy.Prom,_magneticz.Prom);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_resumed)) { 
mostCurrent._glview.RequestRender();};
return "";
}
/**
 * Tapping the menu background closes both overlays, puts the GL panel back at top 0 and raises the
 * INFO label; _panelinfo_click does the same for a tap on the info panel.
 */
public static String  _panelbotones_click() throws Exception{
mostCurrent._vectorscheck.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._menupanel.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._infopanel.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._glpanel.setTop((int) (0));
mostCurrent._infolabel.BringToFront();
return "";
}
public static String  _panelinfo_click() throws Exception{
mostCurrent._vectorscheck.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._menupanel.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._infopanel.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._glpanel.setTop((int) (0));
mostCurrent._infolabel.BringToFront();
return "";
}
/**
 * Hides the info overlay and opens a store search with a VIEW intent; the tildes in the query text
 * become double quotes before the intent is built.
 */
public static String  _panelinfoplay_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
mostCurrent._vectorscheck.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._infopanel.SetVisibleAnimated((int) (10),anywheresoftware.b4a.keywords.Common.False);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://search?q=~arvenio~".replace("~","\""));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
/**
 * Warns when no magnetometer started in _activity_resume, then brings the GL panel back on screen
 * from where resume pushed it and swaps the message panel for the INFO label.
 */
public static String  _panelmensajeok_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_cameracontrol.SensorMagnetico)) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Tu dispositivo no cuenta con un sensor magnético, no es posible usar la brújla 3D en tu android =C","",mostCurrent.activityBA);};
mostCurrent._glpanel.setTop((int) (0));
mostCurrent._infolabel.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._infolabel.BringToFront();
mostCurrent._messagepanel.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs main's and then the starter's process globals once per process. Checked exceptions are
 * rethrown unchecked, since the lifecycle callbacks that call this cannot declare them.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Allocates every static record, camera and vector once per process. Their IsInitialized flags
 * stay false until _activity_create or _jpct_surfacechanged initializes them.
 */
public static String  _process_globals() throws Exception{
_orbits = new main._tagorbit[(int) (10)];
for (int i0 = 0; i0 < _orbits.length; i0++) {
 _orbits[i0] = new main._tagorbit();
}
_accelx = new main._aceltype();
_accely = new main._aceltype();
_accelz = new main._aceltype();
_magneticx = new main._aceltype();
_magneticy = new main._aceltype();
_magneticz = new main._aceltype();
_promta = new main._promt();
_promtb = new main._promt();
_cameracontrol = new main._modcam();
_resumed = anywheresoftware.b4a.keywords.Common.False;
_maincamera = new jpct.ae.wrapper.JCamera();
_memoryhelper = new jpct.ae.wrapper.JMemoryHelper();
_texturemanager = new jpct.ae.wrapper.JTextureManager();
_config = new jpct.ae.wrapper.JConfig();
_world = new jpct.ae.wrapper.JWorld();
_loader = new jpct.ae.wrapper.JLoader();
_framebuffer = new jpct.ae.wrapper.JFrameBuffer();
_skybox = new jpct.ae.wrapper.JSkyBox();
_primitives = new jpct.ae.wrapper.JPrimitives();
_rendermode = 0;
_cameratop = new jpct.ae.wrapper.JCamera();
_cameraheading = new jpct.ae.wrapper.JCamera();
_cameralevel = new jpct.ae.wrapper.JCamera();
_cameraside = new jpct.ae.wrapper.JCamera();
_cameraalign = new jpct.ae.wrapper.JCamera();
_directionvec = new jpct.ae.wrapper.JSimpleVector();
_upvec = new jpct.ae.wrapper.JSimpleVector();
_forwardvec = new jpct.ae.wrapper.JSimpleVector();
_upnormal = new jpct.ae.wrapper.JSimpleVector();
_sidevec = new jpct.ae.wrapper.JSimpleVector();
_tiltvec = new jpct.ae.wrapper.JSimpleVector();
_magneticvec = new jpct.ae.wrapper.JSimpleVector();
_sidenormal = new jpct.ae.wrapper.JSimpleVector();
_magneticcopy = new jpct.ae.wrapper.JSimpleVector();
_lookvec = new jpct.ae.wrapper.JSimpleVector();
_accelvec = new jpct.ae.wrapper.JSimpleVector();
_gravityvec = new jpct.ae.wrapper.JSimpleVector();
_uptilted = new jpct.ae.wrapper.JSimpleVector();
_sidetilted = new jpct.ae.wrapper.JSimpleVector();
_tiltbase = new jpct.ae.wrapper.JSimpleVector();
_tiltlook = new jpct.ae.wrapper.JSimpleVector();
_lightstart = new jpct.ae.wrapper.JSimpleVector();
_camerapos = new jpct.ae.wrapper.JSimpleVector();
_lightvec = new jpct.ae.wrapper.JSimpleVector();
_zeropitch = 0f;
_zeroroll = 0f;
_light = new jpct.ae.wrapper.JLight();
_axisvecs = new jpct.ae.wrapper.JSimpleVector[(int) (4)];
for (int i = 0; i < _axisvecs.length; i++) {
_axisvecs[i] = new jpct.ae.wrapper.JSimpleVector();
}
_sensorvecs = new jpct.ae.wrapper.JSimpleVector[(int) (4)];
for (int i = 0; i < _sensorvecs.length; i++) {
_sensorvecs[i] = new jpct.ae.wrapper.JSimpleVector();
}
_originvec = new jpct.ae.wrapper.JSimpleVector();
_showvectors = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Copies the checkbox state into _showvectors, which _jpct_surfacedraw reads to choose between the
 * vector lines and the globe.
 */
public static String  _seevectorsch_click() throws Exception{
_showvectors = mostCurrent._vectorscheck.getChecked();
return "";
}
}
