/*
 * Maps a short bean type code to the bean class that uses it, through one array indexed by the
 * code; codes with no class are null slots. For example, CustomTrapBean.getType() returns 141, the
 * slot where the table lists CustomTrapBean, and DisplayReaderBean is listed at slot 36. Entries
 * must keep their positions, because inserting or removing one would shift every later code onto
 * the wrong class.
 */
package axs.object.beans;

/**
 * Final with a private constructor, so it is used only through the static classOf lookup and holds
 * no state besides the table.
 */
public final class CoreBeanTypes {
	//@formatter:off
    private static final Class[] classes= {
          null                            // 0
        , GateBean                 .class // 1
        , ZoneBean                 .class // 2
        , FieldManagerBean         .class // 3
        , FieldControllerBean      .class // 4
        , TerminalBean             .class // 5
        , InputBean                .class // 6
        , OutputBean               .class // 7
        , null                            // 8  
        , ReasonBean               .class // 9
        , IOXBean                  .class // 10
        , null                            // 11
        , null                            // 12
        , null                            // 13
        , null                            // 14
        , null                            // 15
        , null                            // 16
        , null                            // 17
        , null                            // 18
        , null                            // 19
        , null                            // 20
        , null                            // 21
        , null                            // 22
        , null                            // 23
        , null                            // 24
        , ActionBean               .class // 25
        , SchedulerBean            .class // 26
        , null                            // 27
        , null                            // 28
        , null                            // 29
        , null                            // 30
        , null                            // 31
        , ReaderBean               .class // 32 //PRQA S 4102
        , null                            // 33
        , null                            // 34
        , KeyboardBean             .class // 35
        , DisplayReaderBean        .class // 36
        , null                            // 37 
        , SharedLoadBean           .class // 38
        , null                            // 39
        , null                            // 40
        , null                            // 41
        , null                            // 42
        , null                            // 43
        , null                            // 44
        , null                            // 45
        , null                            // 46
        , null                            // 47
        , null                            // 48
        , null                            // 49
        , null                            // 50
        , null                            // 51
        , null                            // 52
        , null                            // 53
        , null                            // 54
        , null                            // 55
        , null                            // 56
        , LegacyDeviceBean         .class // 57
        , TlaDeviceBean            .class // 58
        , ArcoDeviceBean           .class // 59
        , null                            // 60
        , null                            // 61
        , ItemBean                 .class // 62
        , FieldProfileBean         .class // 63
        , EthChorusDeviceBean      .class // 64
        , BioLockDeviceBean        .class // 65
        , null                            // 66
        , TcaDeviceBean            .class // 67
        , null                            // 68
        , FtDeviceBean             .class // 69
        , Chorus3270DeviceBean     .class // 70
        , TotemDeviceBean          .class // 71
        , XpointBean               .class // 72
        , null                            // 73
        , VcrSpectivaBean          .class // 74
        , SECBean                  .class // 75
        , CameraBean               .class // 76
        , AXLBean                  .class // 77
        , ESSBean                  .class // 78
        , null                            // 79
        , null                            // 80
        , null                            // 81
        , TraxDeviceBean           .class // 82
        , FdLn01ABean              .class // 83
        , FdDa02Bean               .class // 84
        , null                            // 85
        , FdBc01Bean               .class // 86
        , FdLn01BBean              .class // 87
        , KReaderBean              .class // 88			// PRQA S 2153
        , FdLn01CBean              .class // 89
        , FdLn01DBean              .class // 90
        , FdLn01EBean              .class // 91
        , TsTa31DeviceBean         .class // 92
        , SuperMaxDeviceBean       .class // 93
        , UltraxDeviceBean         .class // 94
        , BiometricTemplateBean    .class // 95
        , null                            // 96
        , null                            // 97
        , SuperMaxPlusDeviceBean   .class // 98
        , UltraMaxDeviceBean       .class // 99
        , null                            // 100
        , null                            // 101
        , null                            // 102
        , KeyWatcherDeviceBean     .class // 103
        , KeywatcherUserBean       .class // 104
        , null                            // 105
        , null                            // 106
        , null                            // 107
        , null                            // 108
        , null                            // 109
        , FdLn01FBean              .class // 110
        , SuperTraxDeviceBean      .class // 111
        , null                            // 112
        , null                            // 113
        , null                            // 114
        , null                            // 115
        , null                            // 116
        , null                            // 117
        , null                            // 118
        , null                            // 119
        , null                            // 120
        , InfoTraxDeviceBean       .class // 121
        , MaxGateDeviceBean        .class // 122
        , TraxGateDeviceBean       .class // 123
        , ParkingDisplayBean       .class // 124
        , null                            // 125
        , null                            // 126
        , null                            // 127
        , null                            // 128
        , GraphicConfigurationBean.class  // 129
        , null                            // 130
        , X1DeviceBean             .class // 131
        , GongP3DeviceBean         .class // 132
        , null                            // 133
        , MeetingBean              .class // 134
        , null                            // 135
        , null                            // 136
        , FdX1Bean                 .class // 137
        , FdNeoMaxBean             .class // 138
        , null                            // 139
        , null                            // 140
        , CustomTrapBean           .class // 141
        , null                            // 142
        , null                            // 143
        , null                            // 144
        , FdCp01Bean               .class // 145
        , null                            // 146
        , TrapToReceiveBean        .class // 147
        , JaceBean                 .class // 148
        , null                            // 149
        , null                            // 150
        , WiegandPrinterDisplayBean.class // 151
        , SuperTraxLiteDeviceBean  .class // 152
        , FdDa03Bean               .class // 153 //PRQA S 4102
        , X0DeviceBean             .class // 154 
        , FdX0Bean                 .class // 155 
        , null                            // 156
        , SelectorBean             .class // 157
        , null                            // 158
        , null                            // 159
        , SecurityX1DeviceBean     .class // 160
        , FileArchiveBean          .class // 161
        , EmbeddedIOXBean          .class // 162
        , EmbeddedIOXonXPTBean     .class // 163
        , FdDoorBean               .class // 164
        , LockOnlineBean           .class // 165
        , MechatronicsLockBean     .class // 166
        , AxDoorBean               .class // 167
        , IsoTechDeviceBean        .class // 168
        , null                            // 169
        , IsoClassDeviceBean       .class // 170
        , VcrControllableBean      .class // 171
        , FeGA04Bean               .class // 172
        , FeDO04Bean               .class // 173
        , FdAxBioBean              .class // 174
        , FdAxRfBean               .class // 175
        , IsoPointBean             .class // 176
        , VirtualIOBean            .class // 177
        , CameraControllableBean   .class // 178
        , FdRfid4KBean             .class // 179
        , CameraPresetBean         .class // 180
        , null                            // 181
        , FdBc02Bean               .class // 182
        , OnvifCBridgeBean         .class // 183
        , FeDF04Bean               .class // 184
        , FeGF04Bean               .class // 185
        , PlateReaderBean          .class // 186 // PRQA S 4400
        , SuperGlass4Bean          .class // 187
        , S81Bean                  .class // 188
        , null                            // 189
        , FdWb02Bean               .class // 190
        , FdRalBean                .class // 191
        , WsmZoneCounterBean       .class // 192 
        , HsycoBean                .class // 193
        , HsycoIOServerBean        .class // 194
        , X3Bean                   .class // 195
        , ScameRuleBean            .class // 196
        , HidRP10ReaderBean        .class // 197
        , HidRPK40ReaderBean       .class // 198
        , HidRKL55ReaderBean       .class // 199
        , null                            // 200 
        , FdRfid5KBean             .class // 201
        , AR40sReaderBean          .class // 202
        , FdRfid4Bean              .class // 203
        , FdRfid5Bean              .class // 204
        , Zta5SBean                .class // 205
        , Zta5SKBean               .class // 206
        , Zta5Bean                 .class // 207
        , Zta5KBean                .class // 208
        , LaresIPBean              .class // 209
        , QuasarBean               .class // 210
        , CardEncodingBean         .class // 211
        , FaceReaderAxessBean      .class // 212
        , FdMsh1Bean               .class // 213
		, XioBean				   .class // 214
		, XioGateBean              .class // 215
		, XioTerminalBean		   .class // 216
		, XioReaderBean			   .class // 217
        , null						 	  // 218
        , null						 	  // 219        
        , FdRioBean                .class // 220 
        , FieldMessageBean         .class // 221 
        , SikuBean                 .class // 222
        , null                            // 223
        , null                            // 224
        , null                            // 225
        , FdSiku4Bean              .class // 226
        , TecnoalarmBean           .class // 227
        , TecnoalarmProgramBean    .class // 228
        , TecnoalarmRemoteControlBean.class // 229
        , TecnoalarmSchedulerBean  .class // 230
        , TecnoalarmBusKeyboardBean.class // 231
        , TecnoalarmWirelessKeyboardBean.class // 232
        , TecnoalarmKeyReaderBean  .class // 233
        , TecnoalarmOutExpansionBean.class // 234
        , TecnoalarmInExpansionBean.class // 235
        , TecnoalarmWirelessModuleBean.class // 236 
        , TecnoalarmTecnocellBean  .class // 237 
        , TecnoalarmBusSirenBean   .class // 238
        , TecnoalarmWirelessSirenBean.class // 239 
        , PlateReaderBasicBean     .class // 240 
        , AxDoorMultigateBean      .class // 241 
        , X0DeviceMultigateBean    .class // 242
        , X3MultigateBean          .class // 243
        , SuperTraxLiteDeviceMultigateBean.class // 244
        , SuperGlass4MultigateBean .class // 245
        , X7Bean                   .class // 246
        , X2BioBean                .class // 247 
        , X3BioMultigateBean       .class // 248 
        , Zta5MultigateBean        .class // 249
        , Zta5KMultigateBean       .class // 250
        , null                            // 251
        , FalconPlateReaderBean    .class // 252
        , IDoorBean                .class // 253
        , IDoorPlusBean            .class // 254
        , HrPortalBean             .class // 255
        , AxelPhysicalBean         .class // 256
        , null                            // 257        
        , SeleaPlateReaderBean     .class // 258
        , FaceServerAxessBean      .class // 259
        , FaceServerHertaBean      .class // 260
        , null                            // 261
        , FaceReaderHertaBean      .class // 262
        , null                            // 263
        , null                            // 264
        , null                            // 265
        , null                            // 266
        , null                            // 267
        , Entry365PortalBean       .class // 268
        , AudioReaderBean		   .class // 269
        , SpeechReaderBean		   .class // 270
        , AxisC1004ReaderBean	   .class // 271
        , null                            // 272
        , null                            // 273
        , VamServerBean		       .class // 274
        , null                            // 275
        , FaceServerRankOneBean    .class // 276
        , FaceReaderRankOneBean	   .class // 277
        , IPAxisCameraControllableBean.class // 278
        , ZKTecoDeviceBean		   .class // 279
        , ZKTecoReaderBean		   .class // 280
        , null                            // 281
        , XovisInputDeviceBean     .class // 282
        , null                            // 283
        , null                            // 284
        , FdMiniBioxBean           .class // 285
        , EnrollInformationBean    .class // 286
        , null                            // 287
        , AxisPlateReaderBean      .class // 288
        , XFaceMBean               .class // 289
        , XFace7Bean               .class // 290
    };
    //@formatter:on
    private CoreBeanTypes() {
    }
    
    /**
     * Returns null for an unused code such as 0 or 8, and throws ArrayIndexOutOfBoundsException
     * for a negative code or one past the last entry; a caller that instantiates the result has to
     * handle null.
     */
    public static Class<? extends CoreBean> classOf(short type) {
        // The raw Class array element is returned under the generic type without a runtime check,
        // so the bound holds only as long as each non-null entry is a CoreBean subclass.
        return classes[type];
    }
}
