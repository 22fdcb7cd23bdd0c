/*
 * Runs DeviceServiceBean against three proxies written into its private fields. The first is an
 * entity manager whose find, persist and remove work on an in-memory map of uninstall marks. The
 * second is a gate service that reports the gates using a device, and the third a device service
 * that records removals. Removal of a device in use is checked first. The uninstall marks are then
 * set, repeated, read for another driver and cleared through the same map.
 */
package com.dorviren.clublead.server.base.hardware;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.base.usage.Gate;
import com.dorviren.clublead.server.base.usage.GateEntityService;

import dk.talnotia.eclub.base.client.Client;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/**
 * A device a gate uses is not removed, and a client's driver uninstall mark is set and cleared.
 */
class DeviceServiceBeanTest {

    /**
     * Uninstall marks by the key rebuilt from each entity's clientId and driver fields; this map
     * is the store behind the entity manager proxy.
     */
    private final Map<Object, Object> marks = new HashMap<>();
    /**
     * Devices handed to the device entity service's remove; it stays empty when removal is
     * refused.
     */
    private final List<Object> removedDevices = new ArrayList<>();

    @Test
    void aDeviceUsedByAGateIsKeptAndUninstallMarksAreToggled() throws ReflectiveOperationException {
        Gate entrance = stub(Gate.class, Collections.singletonMap("getName", "Entrance"));
        DeviceServiceBean service = service(Collections.singletonList(entrance));
        Device device = stub(Device.class, Collections.singletonMap("getKey", 7));

        // The entrance gate uses the device, so removal is refused.
        DeviceInUseByGateException refused = assertThrows(DeviceInUseByGateException.class, () -> service.removeDevice(device));
        // The first resource key argument of the refusal is the gate's name, so a message can name
        // the gate in the way.
        assertEquals("Entrance", refused.getResourceKeyArguments(null)[0]);
        // No removal reached the device service.
        assertEquals(0, removedDevices.size());

        Client client = stub(Client.class, Collections.singletonMap("getKey", 3));
        // No mark exists yet, so find answers null and the driver is not to be uninstalled.
        assertFalse(service.shouldUninstallDriver(client, "com.example.Reader"));
        service.markUninstallDriver(client, "com.example.Reader", true);
        service.markUninstallDriver(client, "com.example.Reader", true);
        // Marking the same client and driver twice leaves a single mark.
        assertEquals(1, marks.size());
        assertTrue(service.shouldUninstallDriver(client, "com.example.Reader"));
        // A mark is per driver: the same client has none for Printer.
        assertFalse(service.shouldUninstallDriver(client, "com.example.Printer"));
        service.markUninstallDriver(client, "com.example.Reader", false);
        // Clearing removes the mark, so find answers null again for Reader.
        assertFalse(service.shouldUninstallDriver(client, "com.example.Reader"));
    }

    private DeviceServiceBean service(List<Gate> gatesOfDevice) throws ReflectiveOperationException {
        EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
                (self, method, args) -> {
                    switch (method.getName()) {
                    case "find":
                        // args[1] is the primary key passed to find. A mark is found only when it
                        // equals the Key built in key(), so this relies on Key equality by client
                        // id and driver.
                        return marks.get(args[1]);
                    case "persist":
                        ClientDriverUninstallEntity mark = (ClientDriverUninstallEntity) args[0];
                        // Stored under a key rebuilt from the entity's private fields, so it
                        // matches the key the bean later passes to find.
                        marks.put(key(mark), mark);
                        return null;
                    case "remove":
                        // Removed by value, since remove gets the entity instance rather than its
                        // key.
                        marks.values().remove(args[0]);
                        return null;
                    default:
                        throw new AssertionError("unexpected call " + method.getName());
                    }
                });
        GateEntityService gates = (GateEntityService) Proxy.newProxyInstance(GateEntityService.class.getClassLoader(),
                new Class<?>[] { GateEntityService.class }, (self, method, args) -> {
                    if (method.getName().equals("findByDevice")) {
                        return gatesOfDevice;
                    }
                    throw new AssertionError("unexpected call " + method.getName());
                });
        DeviceEntityService devices = (DeviceEntityService) Proxy.newProxyInstance(DeviceEntityService.class.getClassLoader(),
                new Class<?>[] { DeviceEntityService.class }, (self, method, args) -> {
                    if (method.getName().equals("remove")) {
                        removedDevices.add(args[0]);
                        return null;
                    }
                    throw new AssertionError("unexpected call " + method.getName());
                });
        DeviceServiceBean service = new DeviceServiceBean();
        set(service, "em", em);
        set(service, "gateEntityService", gates);
        set(service, "deviceEntityService", devices);
        return service;
    }

    /**
     * Reads the private int clientId and the driver name and builds the entity's Key from them,
     * the same shape the bean passes to find.
     */
    private static Object key(ClientDriverUninstallEntity mark) throws ReflectiveOperationException {
        Field clientId = ClientDriverUninstallEntity.class.getDeclaredField("clientId");
        Field driver = ClientDriverUninstallEntity.class.getDeclaredField("driver");
        clientId.setAccessible(true);
        driver.setAccessible(true);
        return new ClientDriverUninstallEntity.Key(clientId.getInt(mark), (String) driver.get(mark));
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        // Looks up the field on the target's runtime class, so a field declared on a superclass
        // would not be found.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static <T> T stub(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (self, method, args) -> {
            // Only methods named in answers respond; any other call fails the test.
            if (answers.containsKey(method.getName())) {
                return answers.get(method.getName());
            }
            throw new AssertionError("unexpected call " + method.getName());
        }));
    }
}
