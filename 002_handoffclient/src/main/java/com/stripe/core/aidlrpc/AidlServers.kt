package com.stripe.core.aidlrpc

/** A bound service this SDK talks to: the package that serves it and the action to bind it with. */
sealed class AidlServers(val packageName: String, val action: String) {
    class Reader(packageName: String, action: String) : AidlServers(packageName, action)

    class Updater(packageName: String, action: String) : AidlServers(packageName, action)
}

/** A service of a bound server; each request names it. */
sealed class AidlServices(val serviceName: String) {
    sealed class ReaderService(serviceName: String) : AidlServices(serviceName) {
        object HandoffService : ReaderService("HandoffService")
    }
}
