package com.quadevik.qq;

import static org.junit.Assert.assertNull;

import android.content.Intent;

import javax.microedition.MicroeditionTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(MicroeditionTestRunner.class)
public class MysercieTest {
	@Test
	public void bindingGivesNoBinder() {
		mysercie service = Robolectric.buildService(mysercie.class).create().get();
		assertNull(service.onBind(new Intent()));
	}
}
