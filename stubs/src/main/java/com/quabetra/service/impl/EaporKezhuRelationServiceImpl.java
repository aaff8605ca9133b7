package com.quabetra.service.impl;

import com.quabetra.pojo.EaporKezhuRelation;
import com.quabetra.pojo.EaporKezhuRelationExample;
import com.quabetra.service.IEaporKezhuRelationService;

import net.quabetra.service.impl.BaseService;

import org.springframework.stereotype.Service;

// Replacement of the hotel system's implementation of IEaporKezhuRelationService: which hotel employee follows a Kezhu member.
@Service
public class EaporKezhuRelationServiceImpl extends BaseService<EaporKezhuRelation, EaporKezhuRelationExample>
		implements IEaporKezhuRelationService {
	public EaporKezhuRelationServiceImpl() {
		super(EaporKezhuRelation.class, "eapor_kezhu_relation");
	}
}
