/*
 * Android activity that adds nothing to Capacitor's BridgeActivity behavior.
 */
package com.talrovik.xiuxian;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so every lifecycle step runs as BridgeActivity defines it.
 */
public class MainActivity extends BridgeActivity {
}
