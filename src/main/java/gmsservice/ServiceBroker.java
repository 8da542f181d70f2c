package gmsservice;

import android.os.Binder;

/** The callbacks binder a client hands to the service broker with its GetServiceRequest. */
public class ServiceBroker extends Binder {
}
