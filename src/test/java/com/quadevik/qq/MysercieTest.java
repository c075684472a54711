package com.quadevik.qq;

import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MysercieTest {
	@Test
	public void bindingGivesNoBinder() {
		mysercie service = Robolectric.buildService(mysercie.class).create().get();
		assertNull(service.onBind(new Intent()));
	}
}
