package app.signin

/**
 * These are the transport codes. Each subclass below fixes its own code, so the values must stay
 * distinct.
 */
const val NONE = 0
const val CELLULAR = 1
const val WIFI = 2
const val BLUETOOTH = 3
const val ETHERNET = 4

/** A network transport and the check whether the active network is metered. */
class NetworkTransportInfo(val info: Int, val isMetered: () -> Boolean)

/** The handler of one transport, holding the listener it reports to. */
open class TransportInfo(val info: Int, val listener: ((Boolean) -> Unit)?)

/**
 * listener is nullable and must be checked before it is called.
 */
class CellularInfo(listener: ((Boolean) -> Unit)?) : TransportInfo(CELLULAR, listener)

class WifiInfo(listener: ((Boolean) -> Unit)?) : TransportInfo(WIFI, listener)

class BluetoothInfo(listener: ((Boolean) -> Unit)?) : TransportInfo(BLUETOOTH, listener)

class EthernetInfo(listener: ((Boolean) -> Unit)?) : TransportInfo(ETHERNET, listener)
