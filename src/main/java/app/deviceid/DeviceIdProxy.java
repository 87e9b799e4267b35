/*
 * Client side of a binder interface: it wraps a raw IBinder and makes one blocking call that
 * returns a string identifier, or null if the call fails.
 */
package app.deviceid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class DeviceIdProxy implements IInterface {
    private IBinder remote;

    public DeviceIdProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public String readDeviceId() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String deviceId = null;

        try {
            data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
            // Transaction code 1 with flags 0 waits for the reply; readException rethrows an error
            // the service sent back.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            deviceId = reply.readString();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // These run after the catch, so both parcels are recycled whether or not the call failed.
        reply.recycle();
        data.recycle();
        return deviceId;
    }
}
