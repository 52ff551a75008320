/*
 * At launch, hands itself and threshold 512 to a ReadMemory check; no layout is set.
 */
package com.allaria.lsyxz.eefnls;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        new ReadMemory().CheckMemoryState(this, 512);
    }
    
}
