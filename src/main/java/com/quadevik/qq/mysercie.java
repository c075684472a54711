/*
 * A Service whose onBind returns null, so binding to it yields no interface.
 */
package com.quadevik.qq;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class mysercie extends Service
{

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

}
