package com.sg.impl;

import android.content.Context;
import com.sg.util.SGBean;

/** Stand-in for the SG SDK's entry: it keeps the context that SGBean asks about the network. */
public class SGImpl {
	public SGImpl(Context context, boolean flag) {
		SGBean.context = context;
	}
}
