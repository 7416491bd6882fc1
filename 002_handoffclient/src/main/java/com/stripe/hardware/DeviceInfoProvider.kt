/*
 * DeviceInfoProvider takes no constructor arguments and declares no members.
 */
package com.stripe.hardware

class DeviceInfoProvider
