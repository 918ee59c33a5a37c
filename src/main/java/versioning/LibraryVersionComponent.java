/*
 * A Firebase component factory whose behaviour depends on kind. With kind 0 it builds a
 * LibraryVersion labelled by name, taking the version text from the app or device according to the
 * payload listener's own kind. With any other kind it runs another Component's factory inside a
 * trace section named by name. All three fields are set once in the constructor and read on every
 * create call.
 */
package versioning;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.ui.loadstate.ActionHandler;

public final class LibraryVersionComponent
    implements ComponentFactory
{
    public final int kind;
    public final String name;
    /**
     * Its type depends on kind: a DataStoreListener, read as an ActionHandler, for kind 0, and a
     * Component otherwise.
     */
    public final Object payload;

    public LibraryVersionComponent(String name, Object payload, int kind)
    {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    // Kind 0 reads a library version from the context; any other kind runs the wrapped factory in a trace section
    @Override
    public final Object create(ComponentContainer container)
    {
        switch(kind)
        {
        case 0:
            {
                DataStoreListener listener = (DataStoreListener)payload;
                Context context = (Context)container.get(Context.class);
                String version;
                // The listener's kind picks the source: 17 gives the target SDK, 18 the minimum
                // SDK, 19 the device form factor, and anything else the installer package name.
                switch(((ActionHandler) (listener)).kind)
                {
                case 17:
                    {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if(applicationInfo != null)
                        {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        } else
                        {
                            version = "";
                        }
                        break;
                    }

                case 18:
                    {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // The minSdkVersion field is only read on API 24 (N) and above; older
                        // versions leave the value empty.
                        if(applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                        } else
                        {
                            version = "";
                        }
                        break;
                    }

                case 19:
                    {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Features are tested in order, so a device reporting both television and
                        // watch yields "tv"; embedded is only checked from API 26 (O).
                        if(context.getPackageManager().hasSystemFeature("android.hardware.type.television"))
                        {
                            version = "tv";
                        } else
                        if(context.getPackageManager().hasSystemFeature("android.hardware.type.watch"))
                        {
                            version = "watch";
                        } else
                        if(context.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))
                        {
                            version = "auto";
                        } else
                        if(sdkInt >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))
                        {
                            version = "embedded";
                        } else
                        {
                            version = "";
                        }
                        break;
                    }

                default:
                    {
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if(installerPackageName != null)
                        {
                            // Spaces and slashes, which UserAgent uses as separators, become
                            // underscores, so an installer named "my store/x" gives "my_store_x".
                            version = installerPackageName.replace(' ', '_').replace('/', '_');
                        } else
                        {
                            version = "";
                        }
                        break;
                    }
                }
                // An empty string still counts as a version, so every kind-0 call returns a
                // LibraryVersion.
                return new LibraryVersion(name, version);
            }

        default:
            {
                Component component = (Component)payload;
                try
                {
                    Trace.beginSection(name);
                    // The finally block ends the section even when the factory throws, keeping
                    // begin and end calls paired.
                    return component.getFactory().create(container);
                } finally
                {
                    Trace.endSection();
                }
            }
        }
    }
}
