package com.ralrarel.appmodule;

import com.ralrarel.appmodule.module.mine.ChargeCoinActivity;

/**
 * Quick recharge opened over a running scene (call, blind box); the "closepopup" action closes it
 * and opens the full recharge screen.
 */
public class FastChargeActivity extends ChargeCoinActivity {
}
