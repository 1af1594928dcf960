/*
 * Builds a property descriptor from a getter, an optional setter and an overridden property,
 * taking the name from that property and passing whether a setter exists as a flag.
 */
package app.descriptor

import ys.b_2
import ys.e_2
import ys.u0_2
import ys.z0_2
import zs.g_2

internal class SyntheticPropertyDescriptor(
    ownerDescriptor: e_2,
    val getterMethod: z0_2,
    val setterMethod: z0_2?,
    val overriddenProperty: u0_2
) : PropertyDescriptorBase(
    ownerDescriptor,
    g_2.p0.b(),
    getterMethod.s(),
    getterMethod.d(),
    setterMethod != null,
    overriddenProperty.name,
    getterMethod.j(),
    null,
    b_2.a_2.DECLARATION,
    false,
    null
)
