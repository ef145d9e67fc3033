/*
 * Describes one network connector: the payload to fetch, a marker class from the network's SDK,
 * the component that handles it, and its key and label.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** Describes one network's connector: the payload to fetch, the network SDK's marker class and the connector. */
interface ConnectorDescriptor {

    AdFormat.NamePair getNamePair();

    /** A class of the network's SDK; absent (or a LinkageError) when the SDK is not in the app. */
    Class getSdkClass();

    AdComponentBase getComponent();

    String getKeyName();

    /** The request id: the connector's name. */
    String getLabel();
}
