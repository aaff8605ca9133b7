package me.persevere.util;

import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

// Replacement of the outside library's bean copier.
public class ClassTransfer {
	// copies every readable property of the parent onto the child
	public static void parentToChild(Object parent, Object child) {
		BeanUtils.copyProperties(parent, child);
	}

	// sets on target each property named by a map value from the src property named by its key
	public static Object relationship(Object src, Object target, Map<String, String> map) throws Exception {
		BeanWrapper from = new BeanWrapperImpl(src);
		BeanWrapper to = new BeanWrapperImpl(target);
		map.forEach((source, destination) -> to.setPropertyValue(destination, from.getPropertyValue(source)));
		return target;
	}
}
