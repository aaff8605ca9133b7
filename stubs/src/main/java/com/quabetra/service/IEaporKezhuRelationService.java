package com.quabetra.service;

import com.quabetra.pojo.EaporKezhuRelation;
import com.quabetra.pojo.EaporKezhuRelationExample;

import java.util.List;

// Replacement of the hotel system's service interface of the same name, as the Kezhu code calls it.
public interface IEaporKezhuRelationService {
	List<EaporKezhuRelation> selectByExample(EaporKezhuRelationExample example);
}
