package com.braleto.waiyuan.service;

import android.util.Log;

class PollingThread extends Thread {
    final UploadLocService service;

    PollingThread(UploadLocService uploadlocservice) {
        super();
        service = uploadlocservice;
    }

    @Override
    public void run() {
        Log.e("UploadLocService", "Polling...");
        // Each thread makes exactly one location request and then ends.
        service.startLocation();
    }
}
