/*
 * Activity whose behavior all comes from Capacitor's BridgeActivity; the empty body adds or
 * overrides nothing.
 */
package app.norrora.mobil;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
