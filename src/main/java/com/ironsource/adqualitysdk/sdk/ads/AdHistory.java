/*
 * Describes the fixed set of networks that have connectors and answers which of them are present
 * in this process. Each network is a row of the NETWORKS table, turned on demand into a fresh
 * ConnectorDescriptor. The PRESAGE row is special-cased to its own PresageKeys descriptor.
 * Presence is tested by loading a class of the network's SDK without initialising it, and
 * getDescriptors builds on that test, so absent networks yield nothing to load.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The networks the SDK has connectors for; the mediation one is loaded first, the others once it is ready. */
final class AdHistory {
    private static final String PRIMARY = "mediation";
    private static final String PRESAGE = "presage";
    /** Network name, then a class of its SDK. */
    private static final String[][] NETWORKS = {
            {PRIMARY, "com.ironsource.mediationsdk.utils.IronSourceUtils"},
            {PRESAGE, null},
            {"tapjoy", "com.tapjoy.Tapjoy"},
            {"mytarget", "com.my.target.common.MyTargetVersion"},
            {"maio", "jp.maio.sdk.android.MaioAds"},
            {"gdt", "com.qq.e.comm.managers.status.SDKStatus"},
            {"mbridge", "com.mbridge.msdk.out.MBConfiguration"},
            {"mintegral", "com.mintegral.msdk.out.MTGConfiguration"},
    };

    private AdHistory() {
    }

    static ConnectorDescriptor getPrimaryDescriptor() {
        return descriptor(PRIMARY);
    }

    static String getPrimaryNetwork() {
        return PRIMARY;
    }

    /** The networks loaded after the first one. */
    static List<String> getSecondaryNetworks() {
        // Keeps table order and drops only the primary row, so here the result is the other seven
        // names, starting with PRESAGE.
        List<String> names = new ArrayList<>();
        for (String[] network : NETWORKS) {
            if (!PRIMARY.equals(network[0])) {
                names.add(network[0]);
            }
        }
        return names;
    }

    /** True when the network's SDK is present. */
    static boolean hasSdk(String network) {
        ConnectorDescriptor descriptor = descriptor(network);
        // A class that exists but fails to link raises a LinkageError rather than
        // ClassNotFoundException, and that also counts as the SDK being absent. An unknown network
        // has no descriptor and is absent too.
        try {
            return descriptor != null && descriptor.getSdkClass() != null;
        } catch (LinkageError absent) {
            return false;
        }
    }

    static List<ConnectorDescriptor> getDescriptors(String network) {
        // Calls descriptor() again, so the returned descriptor is a new instance, not the one that
        // hasSdk probed.
        return hasSdk(network) ? Arrays.asList(descriptor(network)) : Collections.<ConnectorDescriptor>emptyList();
    }

    private static ConnectorDescriptor descriptor(String name) {
        if (PRESAGE.equals(name)) {
            return new PresageKeys();
        }
        for (String[] network : NETWORKS) {
            if (network[0].equals(name)) {
                return new Descriptor(network[0], network[1]);
            }
        }
        return null;
    }

    /** The descriptor of a connector that has none of its own: its name names its payload, request and connector. */
    private static final class Descriptor implements ConnectorDescriptor {
        private final String name;
        private final String sdkClass;

        Descriptor(String name, String sdkClass) {
            this.name = name;
            this.sdkClass = sdkClass;
        }

        @Override
        public AdFormat.NamePair getNamePair() {
            return new AdFormat.NamePair(name, sdkClass);
        }

        @Override
        public Class getSdkClass() {
            try {
                // initialize=false only checks that the class can be loaded; it does not run the
                // class's static initialisers.
                return Class.forName(sdkClass, false, AdHistory.class.getClassLoader());
            } catch (ClassNotFoundException absent) {
                return null;
            }
        }

        @Override
        public AdComponentBase getComponent() {
            switch (name) {
                case PRIMARY:
                    return new MediationBridge(name);
                case "tapjoy":
                    return new TapjoyJsBridge(name);
                case "mytarget":
                    return new MyTargetClassResolver(name);
                case "maio":
                    return new MaioAdapter(name);
                case "gdt":
                    return new AdMethodRouter(name);
                case "mbridge":
                    return new AdDataBase.MBridgeAdapter(name);
                // Every name not matched above, which in the table is only the last row, gets this
                // adapter.
                default:
                    return new AdDataBase.MintegralAdapter(name);
            }
        }

        @Override
        public String getKeyName() {
            return name;
        }

        @Override
        public String getLabel() {
            return name;
        }
    }
}
