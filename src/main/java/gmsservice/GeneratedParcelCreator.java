/*
 * One Parcelable.Creator serves many parcel types: the type number given at construction picks
 * which branch of createFromParcel builds an object and which array class newArray returns, so
 * both switches must agree for each number. Most branches read a header-framed record: readHeader
 * gives the end offset, and the loop reads one field header per pass and assigns the field whose
 * id sits in the header's low 16 bits. Ids that no branch matches go to skipUnknownField, and
 * finishHeader closes the record; fields that never appear keep their defaults. writeRequest is
 * the writing side of branch 5, so their field ids must stay matched.
 */
package gmsservice;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import connection.ParcelItem;
import connection.ResolutionInfo;

import state.FlagHolder;

import results.AccessInfo;
import results.IntentHolder;
import results.ModeInfo;

import featurerequest.NameList;

import location.ConnectionInfo;
import location.LocationParcel;
import location.ServiceInfo;
import location.ServiceParcel;
import location.StatusParcel;

import versionstate.VersionParcel;

import parcelio.SafeParcelReader;
import parcelio.SafeParcelWriter;

public final class GeneratedParcelCreator implements Parcelable.Creator {
   /**
    * Selects the branch in createFromParcel and newArray. Values 0 through 16 have their own
    * branches, and any other value, negative ones included, falls to the default VersionParcel
    * branch.
    */
   public final int type;

   public GeneratedParcelCreator(int type) {
      this.type = type;
   }

   /**
    * Serializes a GetServiceRequest as one framed record, and the offset from beginObjectHeader is
    * passed to finishObjectHeader after the last field. Each int-like field gets a header naming
    * its id and 4, followed by the int itself. Field 9 is never written, and ids 10 and 11 carry
    * the two feature arrays, matching branch 5 of createFromParcel.
    */
   public static void writeRequest(GetServiceRequest request, Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(20293, parcel);
      int versionCode = request.versionCode;
      SafeParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(versionCode);
      int clientVersion = request.clientVersion;
      SafeParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(clientVersion);
      int requestFlags = request.flags;
      SafeParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(requestFlags);
      SafeParcelWriter.writeString(parcel, 4, request.packageName);
      SafeParcelWriter.writeIBinder(parcel, 5, request.callback);
      SafeParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
      SafeParcelWriter.writeBundle(parcel, 7, request.extras);
      SafeParcelWriter.writeParcelable(parcel, 8, request.account, flags);
      SafeParcelWriter.writeTypedArray(parcel, 10, request.features, flags);
      SafeParcelWriter.writeTypedArray(parcel, 11, request.clientFeatures, flags);
      // Booleans travel as the ints 1 and 0, which branch 5 reads back with readBoolean.
      int includeExtras = request.includeExtras ? 1 : 0;
      SafeParcelWriter.writeHeader(parcel, 12, 4);
      parcel.writeInt(includeExtras);
      int callingPid = request.callingPid;
      SafeParcelWriter.writeHeader(parcel, 13, 4);
      parcel.writeInt(callingPid);
      int notifyOnly = request.notifyOnly ? 1 : 0;
      SafeParcelWriter.writeHeader(parcel, 14, 4);
      parcel.writeInt(notifyOnly);
      SafeParcelWriter.writeString(parcel, 15, request.attributionTag);
      SafeParcelWriter.finishObjectHeader(start, parcel);
   }

   /**
    * Dispatches on type; each numbered branch reads the layout of one class and returns a new
    * instance of it.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(this.type) {
      // Builds an AccountResponse from field 1 (the version), field 2 (an Account), field 3 (an
      // int) and field 4 (a GoogleSignInAccount). A record holding only field 1 yields null
      // account objects and a value of 0.
      case 0: {
         int end = SafeParcelReader.readHeader(parcel);
         Account account = null;
         int versionCode = 0;
         int value = 0;
         GoogleSignInAccount signInAccount = null;
         // Stops once the read position reaches the end offset from readHeader; each pass consumes
         // one field header and its payload.
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, so a header of 0x00080003 is
            // handled as field 3.
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        // Ids not handled here are skipped rather than rejected, so records
                        // carrying extra fields still parse.
                        SafeParcelReader.skipUnknownField(header, parcel);
                     } else {
                        signInAccount = SafeParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                     }
                  } else {
                     value = SafeParcelReader.readInt(header, parcel);
                  }
               } else {
                  account = SafeParcelReader.readParcelable(parcel, header, Account.CREATOR);
               }
            } else {
               versionCode = SafeParcelReader.readInt(header, parcel);
            }
         }

         // Every framed branch calls finishHeader with the same end offset once its loop exits.
         SafeParcelReader.finishHeader(end, parcel);
         return new AccountResponse(versionCode, account, value, signInAccount);
      }
      // Reads the layout that AccountAccessorResponse.writeToParcel writes, with ids 1 to 5 in the
      // same meaning. The booleans default to false, and the binder and resolution default to null
      // when absent.
      case 1: {
         int end = SafeParcelReader.readHeader(parcel);
         int versionCode = 0;
         boolean resolvable = false;
         boolean hasResolution = false;
         IBinder accessorBinder = null;
         ResolutionInfo resolution = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        if (field != 5) {
                           SafeParcelReader.skipUnknownField(header, parcel);
                        } else {
                           hasResolution = SafeParcelReader.readBoolean(header, parcel);
                        }
                     } else {
                        resolvable = SafeParcelReader.readBoolean(header, parcel);
                     }
                  } else {
                     resolution = SafeParcelReader.readParcelable(parcel, header, ResolutionInfo.CREATOR);
                  }
               } else {
                  accessorBinder = SafeParcelReader.readIBinder(header, parcel);
               }
            } else {
               versionCode = SafeParcelReader.readInt(header, parcel);
            }
         }

         SafeParcelReader.finishHeader(end, parcel);
         return new AccountAccessorResponse(versionCode, accessorBinder, resolution, resolvable, hasResolution);
      }
      // ClientFlags takes field 1 as the version, fields 2 and 3 as booleans and fields 4 and 5 as
      // ints, and passes them to the constructor in that order.
      case 2: {
         int end = SafeParcelReader.readHeader(parcel);
         int versionCode = 0;
         boolean firstFlag = false;
         boolean secondFlag = false;
         int firstValue = 0;
         int secondValue = 0;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        if (field != 5) {
                           SafeParcelReader.skipUnknownField(header, parcel);
                        } else {
                           secondValue = SafeParcelReader.readInt(header, parcel);
                        }
                     } else {
                        firstValue = SafeParcelReader.readInt(header, parcel);
                     }
                  } else {
                     secondFlag = SafeParcelReader.readBoolean(header, parcel);
                  }
               } else {
                  firstFlag = SafeParcelReader.readBoolean(header, parcel);
               }
            } else {
               versionCode = SafeParcelReader.readInt(header, parcel);
            }
         }

         SafeParcelReader.finishHeader(end, parcel);
         return new ClientFlags(versionCode, firstFlag, secondFlag, firstValue, secondValue);
      }
      // Reads field 1 as an extras bundle, field 2 as a ParcelItem array, field 3 as flags and
      // field 4 as a nested ConfigParcel through its own creator.
      case 3: {
         int end = SafeParcelReader.readHeader(parcel);
         Bundle extras = null;
         ConfigParcel config = null;
         int flags = 0;
         ParcelItem[] features = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                     } else {
                        config = SafeParcelReader.readParcelable(parcel, header, ConfigParcel.CREATOR);
                     }
                  } else {
                     flags = SafeParcelReader.readInt(header, parcel);
                  }
               } else {
                  features = SafeParcelReader.readTypedArray(parcel, header, ParcelItem.CREATOR);
               }
            } else {
               extras = SafeParcelReader.readBundle(header, parcel);
            }
         }

         SafeParcelReader.finishHeader(end, parcel);
         // ParcelData gets no constructor arguments here: its fields are assigned directly, so any
         // field missing from the record stays at the default set before the loop.
         ParcelData data = new ParcelData();
         data.extras = extras;
         data.features = features;
         data.flags = flags;
         data.config = config;
         return data;
      }
      // For ConfigParcel, fields 4 and 6 are int arrays read by hand, not through a reader helper.
      case 4: {
         int end = SafeParcelReader.readHeader(parcel);
         ClientFlags clientFlags = null;
         int[] firstIds = null;
         int[] secondIds = null;
         boolean firstEnabled = false;
         boolean secondEnabled = false;
         int limit = 0;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               clientFlags = SafeParcelReader.readParcelable(parcel, header, ClientFlags.CREATOR);
               break;
            case 2:
               firstEnabled = SafeParcelReader.readBoolean(header, parcel);
               break;
            case 3:
               secondEnabled = SafeParcelReader.readBoolean(header, parcel);
               break;
            case 4: {
               // readSize gives the payload length in bytes, and a length of 0 leaves the array
               // null rather than empty.
               int size = SafeParcelReader.readSize(header, parcel);
               int position = parcel.dataPosition();
               if (size == 0) {
                  firstIds = null;
               } else {
                  firstIds = parcel.createIntArray();
                  // Jumping to position + size puts the parcel right after the field, whatever
                  // createIntArray consumed. With size 12 read at position 100, reading resumes at
                  // 112.
                  parcel.setDataPosition(position + size);
               }
               break;
            }
            case 5:
               limit = SafeParcelReader.readInt(header, parcel);
               break;
            case 6: {
               int size = SafeParcelReader.readSize(header, parcel);
               int position = parcel.dataPosition();
               if (size == 0) {
                  secondIds = null;
               } else {
                  // Same pattern as field 4: the second id array ends exactly size bytes past
                  // where its payload began.
                  secondIds = parcel.createIntArray();
                  parcel.setDataPosition(position + size);
               }
               break;
            }
            default:
               SafeParcelReader.skipUnknownField(header, parcel);
            }
         }

         SafeParcelReader.finishHeader(end, parcel);
         // The constructor order differs from the field order: the limit from field 5 sits between
         // the two id arrays.
         return new ConfigParcel(clientFlags, firstEnabled, secondEnabled, firstIds, limit, secondIds);
      }
      // Builds a GetServiceRequest; this branch is the reading side of writeRequest.
      case 5: {
         int end = SafeParcelReader.readHeader(parcel);
         // When a field is absent, extras defaults to an empty Bundle, and scopes and both feature
         // arrays default to the shared DEFAULT_SCOPES and DEFAULT_FEATURES arrays.
         Bundle extras = new Bundle();
         Scope[] scopes = GetServiceRequest.DEFAULT_SCOPES;
         ParcelItem[] features = GetServiceRequest.DEFAULT_FEATURES;
         String packageName = null;
         IBinder callback = null;
         Account account = null;
         String attributionTag = null;
         int versionCode = 0;
         int clientVersion = 0;
         int flags = 0;
         boolean includeExtras = false;
         int callingPid = 0;
         boolean notifyOnly = false;
         // The assignment happens before the loop, so clientFeatures starts as DEFAULT_FEATURES
         // even when field 10 later replaces features.
         ParcelItem[] clientFeatures = features;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               versionCode = SafeParcelReader.readInt(header, parcel);
               break;
            case 2:
               clientVersion = SafeParcelReader.readInt(header, parcel);
               break;
            case 3:
               flags = SafeParcelReader.readInt(header, parcel);
               break;
            case 4:
               packageName = SafeParcelReader.readString(header, parcel);
               break;
            case 5:
               callback = SafeParcelReader.readIBinder(header, parcel);
               break;
            case 6:
               scopes = SafeParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
               break;
            case 7:
               extras = SafeParcelReader.readBundle(header, parcel);
               break;
            case 8:
               account = SafeParcelReader.readParcelable(parcel, header, Account.CREATOR);
               break;
            // Id 9 has no case and falls to default, matching writeRequest, which never emits it.
            case 10:
               features = SafeParcelReader.readTypedArray(parcel, header, ParcelItem.CREATOR);
               break;
            case 11:
               clientFeatures = SafeParcelReader.readTypedArray(parcel, header, ParcelItem.CREATOR);
               break;
            case 12:
               includeExtras = SafeParcelReader.readBoolean(header, parcel);
               break;
            case 13:
               callingPid = SafeParcelReader.readInt(header, parcel);
               break;
            case 14:
               notifyOnly = SafeParcelReader.readBoolean(header, parcel);
               break;
            case 15:
               attributionTag = SafeParcelReader.readString(header, parcel);
               break;
            default:
               SafeParcelReader.skipUnknownField(header, parcel);
            }
         }

         SafeParcelReader.finishHeader(end, parcel);
         return new GetServiceRequest(versionCode, clientVersion, flags, packageName, callback, scopes, extras, account, features, clientFeatures, includeExtras, callingPid, notifyOnly, attributionTag);
      }
      // This branch is not header-framed. FlagHolder is built from the parcel, then enabled comes
      // from the next byte read, where any nonzero value means true.
      case 6: {
         FlagHolder holder = new FlagHolder(parcel);
         holder.enabled = parcel.readByte() != 0;
         return holder;
      }
      // AccessInfo takes field 1 as the boolean and field 2 as the int, the reverse of branch 9's
      // ModeInfo, although both constructors take the int first.
      case 7: {
         int end = SafeParcelReader.readHeader(parcel);
         boolean enabled = false;
         int value = 0;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  SafeParcelReader.skipUnknownField(header, parcel);
               } else {
                  value = SafeParcelReader.readInt(header, parcel);
               }
            } else {
               enabled = SafeParcelReader.readBoolean(header, parcel);
            }
         }

         SafeParcelReader.finishHeader(end, parcel);
         return new AccessInfo(value, enabled);
      }
      // IntentHolder wraps the PendingIntent from field 1; a record without it yields a holder of
      // null.
      case 8: {
         int end = SafeParcelReader.readHeader(parcel);
         PendingIntent intent = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char)header != 1) {
               SafeParcelReader.skipUnknownField(header, parcel);
            } else {
               intent = SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
            }
         }

         SafeParcelReader.finishHeader(end, parcel);
         return new IntentHolder(intent);
      }
      // ModeInfo takes field 1 as the int and field 2 as the boolean.
      case 9: {
         int end = SafeParcelReader.readHeader(parcel);
         int value = 0;
         boolean enabled = false;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  SafeParcelReader.skipUnknownField(header, parcel);
               } else {
                  enabled = SafeParcelReader.readBoolean(header, parcel);
               }
            } else {
               value = SafeParcelReader.readInt(header, parcel);
            }
         }

         SafeParcelReader.finishHeader(end, parcel);
         return new ModeInfo(value, enabled);
      }
      // NameList takes field 1 as a list of ParcelItem, field 2 as a boolean, and fields 3 and 4
      // as strings, which feed the constructor's third and fourth arguments.
      case 10: {
         int end = SafeParcelReader.readHeader(parcel);
         ArrayList features = null;
         String secondaryName = null;
         boolean enabled = false;
         String primaryName = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                     } else {
                        secondaryName = SafeParcelReader.readString(header, parcel);
                     }
                  } else {
                     primaryName = SafeParcelReader.readString(header, parcel);
                  }
               } else {
                  enabled = SafeParcelReader.readBoolean(header, parcel);
               }
            } else {
               // Field 1 is read as a typed list, not an array, so features ends up an ArrayList
               // or null.
               features = SafeParcelReader.readTypedList(parcel, header, ParcelItem.CREATOR);
            }
         }

         SafeParcelReader.finishHeader(end, parcel);
         return new NameList(features, enabled, primaryName, secondaryName);
      }
      // ParcelImpl from androidx.versionedparcelable is built straight from the parcel, with no
      // header framing in this branch.
      case 11:
         return new ParcelImpl(parcel);
      // ConnectionInfo reads ids 1 to 4 and 6. Id 5 has no case, so it is skipped, and the string
      // comes from field 6.
      case 12: {
         int end = SafeParcelReader.readHeader(parcel);
         IBinder firstBinder = null;
         IBinder secondBinder = null;
         PendingIntent intent = null;
         String tag = null;
         int versionCode = 0;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        if (field != 6) {
                           SafeParcelReader.skipUnknownField(header, parcel);
                        } else {
                           tag = SafeParcelReader.readString(header, parcel);
                        }
                     } else {
                        intent = SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                     }
                  } else {
                     secondBinder = SafeParcelReader.readIBinder(header, parcel);
                  }
               } else {
                  firstBinder = SafeParcelReader.readIBinder(header, parcel);
               }
            } else {
               versionCode = SafeParcelReader.readInt(header, parcel);
            }
         }

         SafeParcelReader.finishHeader(end, parcel);
         return new ConnectionInfo(versionCode, firstBinder, secondBinder, intent, tag);
      }
      // LocationParcel reads fields 1, 5, 8, 9 and 11 to 14; every other id is skipped.
      case 13: {
         int end = SafeParcelReader.readHeader(parcel);
         // Stays at Long.MAX_VALUE unless field 14 is present.
         long timeLimit = Long.MAX_VALUE;
         LocationRequest request = null;
         ArrayList clients = null;
         boolean firstFlag = false;
         boolean secondFlag = false;
         boolean thirdFlag = false;
         boolean fourthFlag = false;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 5) {
                  if (field != 8) {
                     if (field != 9) {
                        switch(field) {
                        case 11:
                           thirdFlag = SafeParcelReader.readBoolean(header, parcel);
                           break;
                        case 12:
                           fourthFlag = SafeParcelReader.readBoolean(header, parcel);
                           break;
                        case 13:
                           // The value of this field is read and discarded.
                           SafeParcelReader.readString(header, parcel);
                           break;
                        case 14:
                           timeLimit = SafeParcelReader.readLong(header, parcel);
                           break;
                        default:
                           SafeParcelReader.skipUnknownField(header, parcel);
                        }
                     } else {
                        secondFlag = SafeParcelReader.readBoolean(header, parcel);
                     }
                  } else {
                     firstFlag = SafeParcelReader.readBoolean(header, parcel);
                  }
               } else {
                  // Field 5 is read as a list of ClientEntry through that class's creator.
                  clients = SafeParcelReader.readTypedList(parcel, header, ClientEntry.CREATOR);
               }
            } else {
               request = SafeParcelReader.readParcelable(parcel, header, LocationRequest.CREATOR);
            }
         }

         SafeParcelReader.finishHeader(end, parcel);
         // The string from field 13 is not among the constructor arguments.
         return new LocationParcel(request, clients, firstFlag, secondFlag, thirdFlag, fourthFlag, timeLimit);
      }
      // ServiceParcel reads fields 1 to 6 and 8, with field 2 a nested LocationParcel read through
      // its creator; id 7 is skipped.
      case 14: {
         int end = SafeParcelReader.readHeader(parcel);
         LocationParcel locationParcel = null;
         IBinder firstBinder = null;
         IBinder secondBinder = null;
         PendingIntent intent = null;
         IBinder thirdBinder = null;
         String tag = null;
         // Defaults to 1 when field 1 is absent, not to 0 as in the other branches.
         int versionCode = 1;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               versionCode = SafeParcelReader.readInt(header, parcel);
               break;
            case 2:
               locationParcel = SafeParcelReader.readParcelable(parcel, header, LocationParcel.CREATOR);
               break;
            case 3:
               firstBinder = SafeParcelReader.readIBinder(header, parcel);
               break;
            case 4:
               intent = SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
               break;
            case 5:
               secondBinder = SafeParcelReader.readIBinder(header, parcel);
               break;
            case 6:
               thirdBinder = SafeParcelReader.readIBinder(header, parcel);
               break;
            case 8:
               tag = SafeParcelReader.readString(header, parcel);
               break;
            default:
               SafeParcelReader.skipUnknownField(header, parcel);
            }
         }

         SafeParcelReader.finishHeader(end, parcel);
         return new ServiceParcel(versionCode, locationParcel, firstBinder, secondBinder, intent, thirdBinder, tag);
      }
      // ServiceInfo reads fields 1, 3, 4, 6, 7 and 8. Field 7 is another ServiceInfo read through
      // the same creator, so records nest, and the chain ends at a record without field 7, whose
      // parent stays null.
      case 15: {
         int end = SafeParcelReader.readHeader(parcel);
         String firstText = null;
         String secondText = null;
         String thirdText = null;
         ArrayList features = null;
         ServiceInfo parent = null;
         int versionCode = 0;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if (field != 1) {
               if (field != 3) {
                  if (field != 4) {
                     if (field != 6) {
                        if (field != 7) {
                           if (field != 8) {
                              SafeParcelReader.skipUnknownField(header, parcel);
                           } else {
                              features = SafeParcelReader.readTypedList(parcel, header, ParcelItem.CREATOR);
                           }
                        } else {
                           parent = SafeParcelReader.readParcelable(parcel, header, ServiceInfo.CREATOR);
                        }
                     } else {
                        thirdText = SafeParcelReader.readString(header, parcel);
                     }
                  } else {
                     secondText = SafeParcelReader.readString(header, parcel);
                  }
               } else {
                  firstText = SafeParcelReader.readString(header, parcel);
               }
            } else {
               versionCode = SafeParcelReader.readInt(header, parcel);
            }
         }

         SafeParcelReader.finishHeader(end, parcel);
         return new ServiceInfo(versionCode, firstText, secondText, thirdText, features, parent);
      }
      // StatusParcel wraps the Status from field 1, or null when that field is absent.
      case 16: {
         int end = SafeParcelReader.readHeader(parcel);
         Status status = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char)header != 1) {
               SafeParcelReader.skipUnknownField(header, parcel);
            } else {
               status = SafeParcelReader.readParcelable(parcel, header, Status.CREATOR);
            }
         }

         SafeParcelReader.finishHeader(end, parcel);
         return new StatusParcel(status);
      }
      // Every type outside 0 to 16 lands here. VersionParcel is built from the parcel, and its
      // version is then set from the next int read.
      default: {
         VersionParcel versionParcel = new VersionParcel(parcel);
         versionParcel.version = parcel.readInt();
         return versionParcel;
      }
      }
   }

   /**
    * Uses the same numbering as createFromParcel, so arrays from a given creator hold the class it
    * creates, including VersionParcel for any unlisted type.
    */
   @Override
   public final Object[] newArray(int size) {
      switch(this.type) {
      case 0:
         return new AccountResponse[size];
      case 1:
         return new AccountAccessorResponse[size];
      case 2:
         return new ClientFlags[size];
      case 3:
         return new ParcelData[size];
      case 4:
         return new ConfigParcel[size];
      case 5:
         return new GetServiceRequest[size];
      case 6:
         return new FlagHolder[size];
      case 7:
         return new AccessInfo[size];
      case 8:
         return new IntentHolder[size];
      case 9:
         return new ModeInfo[size];
      case 10:
         return new NameList[size];
      case 11:
         return new ParcelImpl[size];
      case 12:
         return new ConnectionInfo[size];
      case 13:
         return new LocationParcel[size];
      case 14:
         return new ServiceParcel[size];
      case 15:
         return new ServiceInfo[size];
      case 16:
         return new StatusParcel[size];
      default:
         return new VersionParcel[size];
      }
   }
}
