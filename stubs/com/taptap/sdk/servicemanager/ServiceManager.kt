// Stand-in for the SDK core (com.taptap.sdk): the registry through which modules find each other's services.
package com.taptap.sdk.servicemanager

import java.util.concurrent.ConcurrentHashMap

object ServiceManager {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    fun registerService(cls: Class<*>, service: Any) {
        services[cls] = service
    }

    fun getService(cls: Class<*>): Any? = services[cls]
}
